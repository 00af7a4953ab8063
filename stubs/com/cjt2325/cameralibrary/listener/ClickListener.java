// Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served): the left/right button listener of JCameraView.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
