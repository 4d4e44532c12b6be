// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), not served on Maven Central: only the members this project calls.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {

    public enum RecordState {
        IDLE,
        RECORDING,
        PAUSE,
        STOP,
        FINISH
    }
}
