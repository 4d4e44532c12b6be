/*
 * Fetches a preview frame from a video URL at a time in milliseconds. It does this either
 * synchronously or through an AsyncTask, which broadcasts the result on the EventBus under the tag
 * GETBITMAP. A failure is logged and yields null, and nothing is posted then.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.view;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

import lombok.SneakyThrows;

public class VideoPreviewFetcher {

    @SneakyThrows
    public static Bitmap getVideoFrameAtTime(String videoUrl, long timeMs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 设置视频URL
            retriever.setDataSource(videoUrl, new HashMap<>());

            // 获取视频指定时间的帧预览图
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        } catch (Exception e) {
            Log.e("VideoPreviewFetcher", "Error retrieving video frame: " + e.getMessage());
        } finally {
            retriever.release();
        }
        return null;
    }
    public static class FetchPreviewAsyncTask extends AsyncTask<Long, Void, Bitmap> {
        private String videoUrl;
        private long timeMs;

        public FetchPreviewAsyncTask(String videoUrl, long timeMs) {
            this.videoUrl = videoUrl;
            this.timeMs = timeMs;
        }

        @Override
        public Bitmap doInBackground(Long... params) {
            return getVideoFrameAtTime(videoUrl, timeMs);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            if (result != null) {
                // 在主线程中使用结果图像
                Log.e("FetchPreviewAsyncTask", "successsuccesssuccesssuccesssuccesssuccess");
                // EventBus subscribers registered for the GETBITMAP tag receive the bitmap here,
                // on the main thread.
                EventBus.getDefault().post(result,"GETBITMAP");
            } else {
                // 失败处理
                Log.e("FetchPreviewAsyncTask", "Failed to retrieve preview image");
            }
        }
    }
}
