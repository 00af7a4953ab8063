// Stand-in for the Agora RTM SDK 1.x (io.agora.rtm, not served): the result callback of its calls.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
