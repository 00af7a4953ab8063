// Stands in for com.tencent.imsdk.v2.V2TIMValueCallback of Tencent IM (imsdk): a callback with a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
