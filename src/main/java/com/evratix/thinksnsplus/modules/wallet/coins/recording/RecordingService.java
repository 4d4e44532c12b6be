/*
 * Records microphone audio into a new MP4 file: a start command begins recording, and destroying
 * the service stops it. stopRecording saves the file path and the measured duration to the
 * "sp_name_audio" shared preferences. The recorder field is non-null only while a recording is
 * running.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.recording;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.util.Log;

import com.zycx.shortvideo.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.TimerTask;

public class RecordingService extends Service {

    public static final String TAG = "RecordingService";
    public static String latelyFilePath = FileUtils.getFilePath("/DCIM/Camera/", "lately.txt");


    public String fileName = null;
    public String filePath = null;
    public MediaRecorder recorder = null;

    public long startTimeMillis = 0;
    public long durationMillis = 0;

    public TimerTask timerTask = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        if (recorder != null) {
            stopRecording();
        }
        super.onDestroy();
    }

    /**
     * Keeps drawing timestamped names until no file exists at the path; a directory with the same
     * name counts as free.
     */
    public void generateFilePath() {
        File f;
        do {
            fileName = "My Recording_" + System.currentTimeMillis() + ".mp4";
            filePath = FileUtils.getFilePath("/DCIM/Camera/", fileName);
            f = new File(filePath);
        } while (f.exists() && !f.isDirectory());
    }


    /**
     * Sets up mono AAC at 44.1 kHz and 192 kbps. If prepare fails, the recorder is released and
     * set to null, so onDestroy skips stopRecording; startTimeMillis is set only after a
     * successful start.
     */
    public void startRecording() {
        generateFilePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(filePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(1);
        recorder.setAudioSamplingRate(44100);

        recorder.setAudioEncodingBitRate(192000);


        try {
            recorder.prepare();
            recorder.start();
            startTimeMillis = System.currentTimeMillis();

        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        try {
            // stop() throws a RuntimeException, for example when called right after start with no
            // data; the error is logged, and release and the save still run.
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop() failed");
        }

        // Wall-clock time from the successful start until now, in milliseconds.
        durationMillis = System.currentTimeMillis() - startTimeMillis;

        recorder.release();

        SharedPreferences sharedPreferences = getSharedPreferences("sp_name_audio", MODE_PRIVATE);

        sharedPreferences.edit()
                .putString("audio_path", filePath)
                .putLong("elpased", durationMillis)
                .apply();

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        recorder = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startRecording();
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }
}
