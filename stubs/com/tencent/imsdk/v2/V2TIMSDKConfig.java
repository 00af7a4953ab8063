// Stands in for com.tencent.imsdk.v2.V2TIMSDKConfig of Tencent IM (imsdk): the init options.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
