// Stand-in for Luban's OnCompressListener (top.zibin.luban), not served by Maven Central: told on
// the main thread when a compression starts, and its file or its error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
