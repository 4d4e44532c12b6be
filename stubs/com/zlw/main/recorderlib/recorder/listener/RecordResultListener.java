// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), not served on Maven Central: only the members this project calls.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {

    void onResult(File result);
}
