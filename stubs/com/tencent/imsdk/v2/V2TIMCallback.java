// Stands in for com.tencent.imsdk.v2.V2TIMCallback of Tencent IM (imsdk): a callback without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
