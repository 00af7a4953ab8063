// Stands in for com.tencent.imsdk.v2.V2TIMCustomElem of Tencent IM (imsdk): a custom message's bytes.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "V2TIMCustomElem{description=" + description + ", data=" + (data == null ? 0 : data.length) + " bytes}";
    }
}
