// Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served): the error listener of JCameraView.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
