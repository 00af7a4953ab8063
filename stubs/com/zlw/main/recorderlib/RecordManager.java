// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served): a recorder device with
// a silent microphone. start() begins a take; stop() writes a real WAV file (16 kHz, mono,
// 16-bit) of silence as long as the take lasted (by SystemClock.elapsedRealtime) under
// <external storage>/Record/ and hands it to the RecordResultListener on the main thread.
package com.zlw.main.recorderlib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final int SAMPLE_RATE = 16_000;
    private static final RecordManager INSTANCE = new RecordManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private RecordResultListener resultListener;
    private long startedAt = -1;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public synchronized void start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt < 0) return;
        long millis = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        File dir = new File(Environment.getExternalStorageDirectory(), "Record");
        File file = new File(dir, "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US)
                .format(new Date()) + ".wav");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            writeSilentWav(file, millis);
        } catch (IOException e) {
            Log.e("RecordManager", "recording not saved", e);
            return;
        }
        RecordResultListener listener = resultListener;
        if (listener != null) main.post(() -> listener.onResult(file));
    }

    private static void writeSilentWav(File file, long millis) throws IOException {
        long dataBytes = SAMPLE_RATE * 2L * millis / 1000;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            le(out, 36 + dataBytes, 4);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            le(out, 16, 4);          // fmt chunk size
            le(out, 1, 2);           // PCM
            le(out, 1, 2);           // mono
            le(out, SAMPLE_RATE, 4);
            le(out, SAMPLE_RATE * 2, 4); // byte rate
            le(out, 2, 2);           // block align
            le(out, 16, 2);          // bits per sample
            out.write(new byte[]{'d', 'a', 't', 'a'});
            le(out, dataBytes, 4);
            byte[] zeros = new byte[4096];
            for (long left = dataBytes; left > 0; left -= zeros.length) {
                out.write(zeros, 0, (int) Math.min(zeros.length, left));
            }
        }
    }

    private static void le(OutputStream out, long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) out.write((int) (value >>> (8 * i)) & 0xff);
    }
}
