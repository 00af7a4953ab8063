// Stands in for com.tencent.imsdk.v2.V2TIMTextElem of Tencent IM (imsdk): a text message's content.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
