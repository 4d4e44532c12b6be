/*
 * Downloads a url into the app's Downloads folder with OkHttp on an io thread. It emits a Status
 * after each buffer written, then one Succeed or Failed, then completes. The live Call for each
 * url sits in a concurrent map shared by create and stop, so stop can cancel a running download.
 * Any failure, cancellation included, arrives as a Failed item rather than an error. Nothing is
 * requested until the Flowable is subscribed.
 */
package com.cydatra.rxdownload3;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.cydatra.rxdownload3.core.Failed;
import com.cydatra.rxdownload3.core.Status;
import com.cydatra.rxdownload3.core.Succeed;
import com.evratix.thinksnsplus.base.AppApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：下载到应用的 Download 目录，过程中发出 Status，完成时 Succeed，出错时 Failed
 */
public final class RxDownload {

    public static final RxDownload INSTANCE = new RxDownload();

    /**
     * One Status per read, so a 1 MB body gives at least 128 progress items. LATEST backpressure
     * keeps only the newest when the subscriber falls behind.
     */
    private static final int BUFFER_SIZE = 8192;

    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private final Map<String, Call> mCalls = new ConcurrentHashMap<>();

    private RxDownload() {
    }

    /**
     * @param url       下载地址
     * @param autoStart 是否立即开始（订阅即开始）
     */
    public Flowable<Status> create(String url, boolean autoStart) {
        return Flowable.<Status>create(emitter -> {
            Call call = mOkHttpClient.newCall(new Request.Builder().url(url).build());
            // Keyed by url, so a second download of the same url replaces the earlier entry, and
            // stop then reaches only the newer call.
            mCalls.put(url, call);
            // Starts at 0 of 0, so a failure before any bytes arrive reports zero sizes.
            Status status = new Status();
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A non-2xx response or a missing body goes to the catch below and comes out
                    // as Failed with the empty status.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // OkHttp reports -1 when the server sends no length, so totalSize can be -1 while
                // downloadSize grows.
                long total = body.contentLength();
                File file = getDownloadFile(url);
                long done = 0;
                // FileOutputStream truncates, so an earlier file with the same name is
                // overwritten.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        status = new Status(done, total);
                        emitter.onNext(status);
                    }
                }
                // Succeed copies the last progress status, so its sizes equal the final byte
                // counts; an empty body leaves them at 0 of total.
                emitter.onNext(new Succeed(status));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onNext(new Failed(status, e));
                emitter.onComplete();
            } finally {
                // Runs on success, failure and cancel alike, so the map drops the call once the
                // download ends.
                mCalls.remove(url);
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }

    /**
     * 停止下载
     */
    public Maybe<Object> stop(String url) {
        // fromCallable defers the removal until the Maybe is subscribed; it emits the url whether
        // or not a download was running.
        return Maybe.fromCallable(() -> {
            Call call = mCalls.remove(url);
            if (call != null) {
                call.cancel();
            }
            return url;
        });
    }

    private static File getDownloadFile(String url) {
        Context context = AppApplication.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder falls
        // back to internal storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = Uri.parse(url).getLastPathSegment();
        return new File(dir, name == null ? String.valueOf(url.hashCode()) : name);
    }
}
