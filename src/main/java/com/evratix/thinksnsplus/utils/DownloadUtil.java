/*
 * Downloads a URL to a file with OkHttp and reports progress, completion and failure through a
 * listener. A single instance, created on the first get() call and reused afterwards, owns one
 * OkHttpClient. download() queues the request, and all file writing happens in the asynchronous
 * response callback. When no directory is given, files go into a "hopDown" folder under external
 * storage, whose path getSDPath builds.
 */
package com.evratix.thinksnsplus.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;


    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static String getSDPath(String fileName) {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
            Log.e("Test", "外部存储可用..." + sdDir.toString());
        }
        return sdDir.toString() + "/" + fileName;
    }

    public void download(final String url, final File saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once, and the callbacks below run later on an OkHttp worker thread.
        // The listener methods are therefore not called on the caller's thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File file;
                if (saveDir == null) {
                    file = new File(getSDPath("hopDown"));
                } else {
                    file = saveDir;
                }
                // The directory, including any missing parents, is created before the output file
                // is opened.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File storeFile = new File(file, fileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an IOException so that it reaches
                    // onDownloadFailed through the same catch as read and write errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(storeFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is the percentage of contentLength written so far; for example,
                        // 2048 of 4096 bytes gives (int) 50.0 = 50. It is reported after every
                        // read, and a read may return fewer than 2048 bytes.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(storeFile);
                } catch (Exception e) {
                    // onDownloadSuccess and onDownloading are called inside the try, so an
                    // exception thrown by the listener itself is also reported as a failure.
                    listener.onDownloadFailed(e);
                } finally {
                    // Each stream is closed in its own try even after a failure, so an error
                    // closing one does not stop the other from closing.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
