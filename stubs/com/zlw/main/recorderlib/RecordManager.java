// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), not served on Maven Central: only the members this project calls.
// The microphone is a device: this stand-in records no sound. It keeps the state its callers set and read and tells
// the state listener of each change; as nothing is captured, no result file is handed out.
package com.zlw.main.recorderlib;

import android.content.Context;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

public class RecordManager {

    private static final RecordManager INSTANCE = new RecordManager();

    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private String recordDir;
    private RecordStateListener recordStateListener;
    private RecordSoundSizeListener recordSoundSizeListener;
    private RecordResultListener recordResultListener;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat recordFormat) {
        format = recordFormat;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public RecordHelper.RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        recordStateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        recordSoundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        recordResultListener = listener;
    }

    public void start() {
        if (state != RecordHelper.RecordState.IDLE && state != RecordHelper.RecordState.FINISH) {
            return;
        }
        setState(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (state == RecordHelper.RecordState.IDLE) {
            return;
        }
        setState(RecordHelper.RecordState.STOP);
        setState(RecordHelper.RecordState.IDLE);
    }

    private void setState(RecordHelper.RecordState newState) {
        state = newState;
        if (recordStateListener != null) {
            recordStateListener.onStateChange(newState);
        }
    }
}
