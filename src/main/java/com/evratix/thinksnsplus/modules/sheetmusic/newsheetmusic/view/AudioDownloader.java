/*
 * Downloads files into the app's external music directory, with at most five transfers at once.
 * downloadList queues new URLs and skips any that are already queued or in flight.
 * startNextDownloads then moves queued URLs into the in-flight set and hands each one to a fixed
 * pool of five threads. Each worker writes the stream to a ".mid" file and posts success or
 * failure to the main thread. There the URL leaves the in-flight set, which frees a slot for the
 * next queued one.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioDownloader {
    private final Context context;
    private static final int MAX_CONCURRENT_DOWNLOADS = 5;
    /**
     * The pool size equals the cap, so every URL added to downloadingUrls gets a thread straight
     * away.
     */
    private final ExecutorService downloadExecutor = Executors.newFixedThreadPool(MAX_CONCURRENT_DOWNLOADS);
    private final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程 Handler
    /**
     * pendingUrls and downloadingUrls are shared by callers and main-thread callbacks, so every
     * access to them holds this object's lock.
     */
    private final List<String> pendingUrls = new ArrayList<>(); // 下载队列
    private final Set<String> downloadingUrls = new HashSet<>();
    public AudioDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Runs on the main thread through mainHandler. Removing the URL frees a slot before
     * startNextDownloads looks for more work.
     */
    private void onAudioDownloaded(String url) {
        synchronized (this) {
            downloadingUrls.remove(url);
            startNextDownloads();
            Log.d("downloadmusic","audio下载成功======================="+url);
        }


    }

    private void onAudioDownloadFailed(String url) {
        synchronized (this) {
            downloadingUrls.remove(url);
            // 开始下一个下载
            startNextDownloads();
            Log.d("downloadmusic","audio下载失败======================="+url);
        }
    }

    private void downloadFile(String urlStr) {
        try {
            // Runs on a pool thread. An existing file counts as a finished download, so no request
            // is made for it.
            File file = getOutputFile(urlStr);
            // 如果文件已经存在，直接返回
            if (file.exists()) {
                onDownloadComplete(urlStr, file);
                return;
            }
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream in = conn.getInputStream();
            try (InputStream inputStream = in;
                 FileOutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                // 下载成功后通过 Handler 通知主线程
                onDownloadComplete(urlStr, file);
            } catch (Exception e) {
                // Removes the partial file, so a later request for the same URL does not find it
                // with exists() and treat it as complete.
                file.delete();
                throw e;
            }
        } catch (Exception e) {
            onDownloadFailed(urlStr, e);
        }
    }
    private void startDownload(String urlStr) {
        downloadFile(urlStr);
    }
    private File getOutputFile(String urlStr) {
        // The name comes from the URL and its guessed extension, and ".mid" is added unless
        // already there. For example, "song" becomes "song.mid" and "song.mid" stays as it is.
        String fileName = URLUtil.guessFileName(urlStr, null, MimeTypeMap.getFileExtensionFromUrl(urlStr));
        Log.d("downloadmusic","audio文件名称======================="+fileName);
        File musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (!fileName.endsWith(".mid")) {
            fileName += ".mid";
        }
        return new File(musicDir, fileName);
    }

    private void onDownloadComplete(String url, File file) {
        // 通过 Handler 将结果处理回调转移到主线程
        mainHandler.post(() -> onAudioDownloaded(url));
    }

    private void onDownloadFailed(String url, Exception e) {
        // 通过 Handler 将错误回调转移到主线程
        mainHandler.post(() -> onAudioDownloadFailed(url));
    }

    private void startNextDownloads() {
        synchronized (this) {
            // 当前正在下载的少于最大并发数并且队列不为空时
            while (downloadingUrls.size() < MAX_CONCURRENT_DOWNLOADS && !pendingUrls.isEmpty()) {
                // remove(0) takes from the front of the list, so downloads start in the order the
                // URLs were queued.
                String nextUrl = pendingUrls.remove(0); // 获取队列中的下一个

                // 开始下载
                downloadingUrls.add(nextUrl);
                downloadExecutor.execute(() -> startDownload(nextUrl));
            }
        }
    }

    public void downloadList(List<String> urls) {
        synchronized (this) {
            // 将 URL 加入待下载队列
            for (String url : urls) {
                // Checking both collections stops a URL that is waiting or downloading from being
                // queued again. A repeat within the same list is also skipped, because the first
                // copy is already in pendingUrls.
                if (!pendingUrls.contains(url) && !downloadingUrls.contains(url))
                    pendingUrls.add(url);
            }
            // 开始下载队列
            startNextDownloads();
        }
    }
}
