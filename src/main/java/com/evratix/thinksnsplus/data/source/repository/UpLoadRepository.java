/*
 * Builds multipart upload requests from local files and sends them through the common client,
 * returning observables that do their work on the IO scheduler and deliver results on the Android
 * main thread. There are three kinds of upload. A plain file goes to the "public" channel. An
 * avatar or profile background goes to one of two endpoints. An image is first shrunk and
 * re-encoded as JPEG into the cache directory by compress and then uploaded to the caller's
 * channel. Files and parts are built only when a subscriber arrives, so that work also runs on the
 * IO thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件上传：图片、头像、反馈附件
 */
public class UpLoadRepository {

    /**
     * Fetched once from the ServiceManager in the constructor; every upload in this class is sent
     * through it.
     */
    private CommonClient mCommonClient;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }



    /**
     * Channel value sent with uploadFeedback uploads.
     */
    private static final String CHANNEL_PUBLIC = "public";
    /**
     * Upper bound for the longest side after sampling; compress doubles the sample size until the
     * sampled longest side is at most this value.
     */
    private static final int MAX_IMAGE_SIDE = 1920;

    /**
     * Wraps the file as form field "file" with the file's own name and a generic binary type;
     * OkHttp reads the file's bytes when the request body is written.
     */
    private static MultipartBody.Part filePart(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * A null value becomes an empty string, so the text part is always present in the request.
     */
    private static RequestBody textPart(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * 上传一个文件（反馈、售后、问答里的图片和视频），返回文件节点
     */
    public Observable<UploadTaskResult> uploadFeedback(String path) {
        // defer builds the File and both parts at subscription time, on the IO thread chosen by
        // subscribeOn, and makes each subscription send a fresh request.
        return Observable.defer(() -> mCommonClient.upLoadFile(filePart(new File(path)), textPart(CHANNEL_PUBLIC)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传头像；isAvatar 为 false 时上传的是个人主页背景
     */
    public Observable<UploadTaskResult> uploadUserAvatar(String path, boolean isAvatar) {
        // Both endpoints receive the same single "file" part; only the isAvatar flag decides which
        // client method is called.
        return Observable.defer(() -> isAvatar
                ? mCommonClient.uploadAvatar(filePart(new File(path)))
                : mCommonClient.uploadBg(filePart(new File(path))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 图片先压缩（长边不超过 1920，JPEG 质量 80）再上传到 channel；fileName 为空时用原文件名
     */
    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(Context context, String filePath, String channel, String fileName) {
        // fromCallable runs compress on the IO thread, and an IOException it throws reaches the
        // subscriber as onError; flatMap then uploads whichever file compress returned, either the
        // original or the new JPEG.
        return Observable.fromCallable(() -> compress(context, filePath, fileName))
                .flatMap(file -> mCommonClient.upLoadFile(filePart(file), textPart(channel)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the original file untouched, or a new JPEG written to the app cache directory; the
     * new file is not deleted here.
     */
    private static File compress(Context context, String filePath, String fileName) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth, outHeight and outMimeType without allocating the
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0 || "image/gif".equals(options.outMimeType)) {
            // 不是可解码的位图（或是动图），原样上传
            return new File(filePath);
        }
        // Example: a 4000x3000 image gives 4000/1 > 1920, so sample becomes 2; then 4000/2 = 2000
        // > 1920, so sample becomes 4; then 4000/4 = 1000, so the loop stops and the image decodes
        // at about 1000x750.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        // Bounds-only mode must be switched off, or the second decode would again return no
        // bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // Only a null fileName falls back to the source file's name.
        String name = fileName != null ? fileName : new File(filePath).getName();
        // The millisecond timestamp keeps output names distinct when the same name is compressed
        // repeatedly.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + name);
        // The stream is closed by try-with-resources, and finally recycles the bitmap whether or
        // not compress throws, so its pixels are freed before the method returns.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
