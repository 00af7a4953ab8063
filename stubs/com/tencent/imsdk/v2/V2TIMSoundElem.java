// Stands in for com.tencent.imsdk.v2.V2TIMSoundElem of Tencent IM (imsdk): a voice message's file
// and duration in seconds. The in-process server keeps the file where it is, so its url is the
// sender's local path, given while that file exists.
package com.tencent.imsdk.v2;

import java.io.File;

public class V2TIMSoundElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    String path() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        if (path != null && new File(path).isFile()) {
            InProcessImServer.success(callback, path);
        } else {
            InProcessImServer.error(callback, InProcessImServer.ERR_INVALID_PARAMETERS, "sound file not found: " + path);
        }
    }
}
