/*
 * Decodes a preview frame at a time in microseconds off the main thread, then hands it to a
 * callback on the main looper. All requests share one static single-thread executor, so they run
 * one at a time in submission order. When no frame is obtained, the callback is never called.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.view;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.SneakyThrows;

public class VideoPreviewHelper {

    public static void getVideoPreview(final String videoUrl, final long timeUs, final PreviewCallback callback) {
        // 使用 ExecutorService 来管理线程池
        final Bitmap[] frame = {null}; // 使用 final 数组来存储预览帧

        // 提交任务到线程池
        executorService.submit(new Runnable() {
            @SneakyThrows
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // 设置视频URL
                    retriever.setDataSource(videoUrl, new HashMap<>());
                    // 获取指定时间的预览帧
                    frame[0] = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    retriever.release();
                }

                // 确保预览帧存在时，回调主线程
                if (frame[0] != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onPreviewReady(frame[0]);
                        }
                    });
                }
            }
        });
    }

    /**
     * Static and single-threaded, so one background thread serves every caller of getVideoPreview.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public interface PreviewCallback {
        void onPreviewReady(Bitmap preview);
    }
}
