/*
 * Grabs one still frame from a video URL at a time given in microseconds and returns null if the
 * retriever throws. The call reads the source synchronously and blocks its thread, and the release
 * in finally runs on both the return path and the failure path.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.view;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

import lombok.SneakyThrows;

public class VideoFrameExtractor {

    @SneakyThrows
    public static Bitmap getVideoFrameFromUrl(String videoUrl, long frameTimeMicros) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 设置视频数据源为网络视频
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            // 获取指定时间的帧图像
            return retriever.getFrameAtTime(frameTimeMicros, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return null;
    }
}
