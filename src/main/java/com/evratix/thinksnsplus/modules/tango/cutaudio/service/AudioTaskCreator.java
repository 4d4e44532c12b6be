/*
 * createCutAudioTask picks the output path on the caller's thread and then runs cut on a new
 * thread. cut finds the first audio track, seeks to the start and copies samples until it passes
 * the end. The thread turns the outcome into exactly one AudioMsg. On failure any partial file is
 * deleted, and the message carries no path.
 */
package com.evratix.thinksnsplus.modules.tango.cutaudio.service;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import com.evratix.thinksnsplus.modules.tango.cutaudio.bean.AudioMsg;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * 剪切音频：在后台把 [start, end] 秒之间的音轨原样拷到新的 m4a 文件（不重新编码），
 * 结果以 AudioMsg 发到 EventBus 的 "CUTAUDIO" 标签。
 */
public class AudioTaskCreator {

    private static final String TAG = "cutaudio";
    /**
     * One reusable sample buffer of 1 MiB; each sample read must fit in it.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * @param path  源音频（本地路径或网络地址）
     * @param start 开始时间，秒
     * @param end   结束时间，秒
     */
    public static void createCutAudioTask(Context context, String path, float start, float end) {
        // Uses internal cache when external cache is unavailable.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Timestamped name such as cut_1234.m4a, so cuts started in different milliseconds get
        // different files.
        String outPath = new File(dir, "cut_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                AudioMsg msg;
                try {
                    // Seconds become microseconds: a start of 1.5 and an end of 12.25 give 1500000
                    // and 12250000, and any fraction below a microsecond is cut off.
                    cut(path, outPath, (long) (start * 1000000), (long) (end * 1000000));
                    msg = new AudioMsg(AudioMsg.CUT_SUCCESS, "剪切成功", outPath);
                } catch (Exception e) {
                    Log.e(TAG, "cut audio failed", e);
                    // Removes a partly written file; if none exists, delete just returns false.
                    new File(outPath).delete();
                    msg = new AudioMsg(AudioMsg.CUT_FAIL, null, null);
                }
                // Posted from this worker thread, not from the main thread.
                EventBus.getDefault().post(msg, "CUTAUDIO");
            }
        }).start();
    }

    private static void cut(String path, String outPath, long startUs, long endUs) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(path);
            int trackIndex = -1;
            MediaFormat format = null;
            // Takes the first track whose MIME type starts with audio/; no other track is
            // selected.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    trackIndex = i;
                    format = trackFormat;
                    break;
                }
            }
            if (trackIndex < 0) {
                throw new IllegalArgumentException("no audio track in " + path);
            }
            extractor.selectTrack(trackIndex);
            // Made only after an audio track is found, so a file without audio leaves no output.
            // The track format is copied unchanged, so samples keep their original encoding.
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(format);
            muxer.start();
            // The closest sync sample can lie before startUs, for example 1400000 for a start of
            // 1500000. Such early samples are still written and get time 0 below.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                // Stops at end of stream (size -1) or at the first sample past endUs; a sample
                // exactly at endUs is still written.
                if (size < 0 || time > endUs) {
                    break;
                }
                info.offset = 0;
                info.size = size;
                // Shifts times so the output starts at 0. A sample at 3500000 with a start of
                // 1500000 becomes 2000000, and samples before the start become 0.
                info.presentationTimeUs = time - startUs < 0 ? 0 : time - startUs;
                // Only the sync flag carries over, mapped to the muxer's key-frame flag.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            // Reached only when the loop ends normally; finally releases both objects either way,
            // and muxer is still null if setup failed before it was made.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
