// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served): the listener that gets
// the finished recording.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
