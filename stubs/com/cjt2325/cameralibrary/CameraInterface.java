// Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served): the camera singleton. The stand-in has no camera: it holds the preview flag and the
// orientation sensor listener (accelerometer) that JCameraView registers while it shows a preview.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class CameraInterface {
    private static final CameraInterface INSTANCE = new CameraInterface();

    public SensorManager sm;
    private boolean previewing;
    private int angle;

    public final SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
            float x = event.values[0], y = event.values[1];
            angle = Math.abs(x) > Math.abs(y) ? (x > 0 ? 270 : 90) : (y > 0 ? 0 : 180);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    public void isPreview(boolean previewing) {
        this.previewing = previewing;
    }

    boolean isPreviewing() {
        return previewing;
    }

    int getAngle() {
        return angle;
    }

    void registerSensorManager(Context context) {
        if (sm == null) sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sm.registerListener(sensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
