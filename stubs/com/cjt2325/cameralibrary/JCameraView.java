// Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served): the camera view, a device
// stand-in with no camera. It shows a dark preview area, a capture button and left/right
// buttons. onResume() starts the "preview" (ErrorListener.onError without the CAMERA
// permission). A click on the capture button takes a photo (a small dark bitmap) and reports
// captureSuccess; a long click starts a recording and the next click ends it: the video file (an
// MP4 holding no tracks) is written under the save path and reported with its first frame through
// recordSuccess, or AudioPermissionError without RECORD_AUDIO. setFeatures limits the button to
// capture (257), record (258) or both (259).
package com.cjt2325.cameralibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    public static final int TYPE_PICTURE = 0x001;
    public static final int TYPE_VIDEO = 0x002;
    public static final int TYPE_DEFAULT = 0x004;

    private final View captureButton;
    private final ImageView leftButton;
    private final ImageView rightButton;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    private String saveVideoPath;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private boolean recording;
    private int state = TYPE_DEFAULT;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        captureButton = new View(context);
        captureButton.setBackgroundColor(Color.WHITE);
        captureButton.setOnClickListener(v -> onCaptureClick());
        captureButton.setOnLongClickListener(v -> startRecord());
        addView(captureButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        leftButton = new ImageView(context);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        addView(leftButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.START));
        rightButton = new ImageView(context);
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
        addView(rightButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    private boolean granted(String permission) {
        return getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void onResume() {
        resetState(TYPE_DEFAULT);
        CameraInterface camera = CameraInterface.getInstance();
        camera.registerSensorManager(getContext());
        if (!granted(Manifest.permission.CAMERA)) {
            camera.isPreview(false);
            if (errorListener != null) errorListener.onError();
            return;
        }
        camera.isPreview(true);
    }

    public void onPause() {
        stopVideo();
        resetState(TYPE_PICTURE);
        CameraInterface camera = CameraInterface.getInstance();
        camera.isPreview(false);
        if (camera.sm != null) camera.sm.unregisterListener(camera.sensorEventListener);
    }

    /** Ends the playback of a recorded video (the stand-in plays none) and drops an unsaved take. */
    public void stopVideo() {
        recording = false;
    }

    public void resetState(int type) {
        if (type == TYPE_VIDEO) stopVideo();
        state = TYPE_DEFAULT;
    }

    private Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }

    private void onCaptureClick() {
        if (!CameraInterface.getInstance().isPreviewing()) return;
        if (recording || features == BUTTON_STATE_ONLY_RECORDER) {
            if (recording) stopRecord();
            else startRecord();
            return;
        }
        state = TYPE_PICTURE;
        if (jCameraListener != null) jCameraListener.captureSuccess(frame());
    }

    private boolean startRecord() {
        if (features == BUTTON_STATE_ONLY_CAPTURE || recording
                || !CameraInterface.getInstance().isPreviewing()) return false;
        if (!granted(Manifest.permission.RECORD_AUDIO)) {
            if (errorListener != null) errorListener.AudioPermissionError();
            return true;
        }
        recording = true;
        return true;
    }

    private void stopRecord() {
        recording = false;
        File dir = new File(saveVideoPath != null ? saveVideoPath : getContext().getCacheDir().getPath());
        File file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        // An ISO base media file: an 'ftyp' box and an empty 'mdat' box (the device captured no frames).
        byte[] mp4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(mp4);
            }
        } catch (IOException e) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        state = TYPE_VIDEO;
        if (jCameraListener != null) jCameraListener.recordSuccess(file.getAbsolutePath(), frame());
    }
}
