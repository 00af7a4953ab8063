// Stands in for com.tencent.imsdk.v2.V2TIMSendCallback of Tencent IM (imsdk): a send callback with progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
