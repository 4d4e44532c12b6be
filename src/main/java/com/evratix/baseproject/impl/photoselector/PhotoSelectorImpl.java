/*
 * Launches the system picker or camera from a Fragment and turns the returned result into
 * ImageBean lists for the listener. A launch method first stores the limit and the paths already
 * selected. The host must forward its onActivityResult here, which copies picked content or the
 * camera thumbnail into files under the app cache dir and reports the earlier selection followed
 * by the new images. Results with other request codes, cancelled picks and a detached fragment are
 * dropped with no callback. Only one request is tracked at a time, because each launch replaces
 * the stored limit and selection.
 */
package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：从相册（系统图片选择）或相机获取，结果以 {@link ImageBean} 列表回调给 {@link IPhotoBackListener}。
 * 选中的图片复制到应用缓存目录，imgUrl 为本地文件路径。
 */
public class PhotoSelectorImpl {
    /** 发起选择的页面，共享的选择结果事件只由该页面处理 */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = "";

    /** 相册选择的请求码（相册页面发出的结果事件也以此请求码转交） */
    private static final int REQUEST_CODE_SELECTOR = 1000;
    /**
     * These codes must not clash with other request codes the host fragment uses, because
     * onActivityResult filters only on these two.
     */
    private static final int REQUEST_CODE_CAMERA = 1001;

    private final IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    /**
     * Total allowed in the result, earlier selections included; each launch sets it again.
     */
    private int mMaxCount;
    /**
     * The earlier selection, as beans with only the path set; each result starts from a copy of
     * it.
     */
    private final List<ImageBean> mSelectedPhotos = new ArrayList<>();

    /**
     * @param cropShape 裁剪方式：0 不裁剪，1 正方形，2 长方形（没有裁剪组件，均按原图返回）
     */
    public PhotoSelectorImpl(IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
    }

    /**
     * 从相册选择
     *
     * @param maxCount       最多选择的总数（含已选的）
     * @param selectedPhotos 已选图片的本地路径，可为 null
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selectedPhotos) {
        setSelected(maxCount, selectedPhotos);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multiple selection is only offered when more than one image is allowed; onActivityResult
        // applies the limit again, because a picker may return more.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        mFragment.startActivityForResult(intent, REQUEST_CODE_SELECTOR);
    }

    /**
     * 拍照
     *
     * @param selectedPhotos 已选图片的本地路径，可为 null；拍到的照片加在其后
     */
    public void getPhotoFromCamera(ArrayList<String> selectedPhotos) {
        // The camera path has no limit, so the count check never drops the new photo.
        setSelected(Integer.MAX_VALUE, selectedPhotos);
        // With no output uri, ACTION_IMAGE_CAPTURE returns only a small thumbnail bitmap in the
        // "data" extra, and that is what onActivityResult reads.
        mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    private void setSelected(int maxCount, ArrayList<String> selectedPhotos) {
        mMaxCount = maxCount;
        // The list is cleared before refilling, so a previous request's selection does not carry
        // into this one.
        mSelectedPhotos.clear();
        if (selectedPhotos != null) {
            for (String path : selectedPhotos) {
                mSelectedPhotos.add(new ImageBean(path));
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SELECTOR && requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        // A cancelled pick or an empty result returns quietly, without calling the listener.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A fragment that is no longer attached has no context, so the result is dropped.
        Context context = mFragment.getContext();
        if (context == null) {
            return;
        }
        // The earlier selection is copied, so the stored list stays unchanged even if this result
        // fails partway.
        List<ImageBean> result = new ArrayList<>(mSelectedPhotos);
        try {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // The thumbnail comes from the "data" extra; if it is missing, the listener gets
                // "no photo".
                Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (bitmap == null) {
                    mPhotoBackListener.getPhotoFailure("no photo");
                    return;
                }
                File file = newCacheFile(context);
                // JPEG at quality 90; try-with-resources closes the stream even if compress
                // throws.
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                ImageBean bean = new ImageBean(file.getAbsolutePath());
                bean.setImgMimeType("image/jpeg");
                result.add(bean);
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clipData = data.getClipData();
                // Several picks arrive as ClipData and a single pick as getData; ClipData wins
                // when both are present.
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    // Stops once the total reaches the limit, earlier picks included; for example,
                    // a limit of 9 with 7 already selected and 4 picked keeps 2 new images.
                    if (result.size() >= mMaxCount) {
                        break;
                    }
                    result.add(copyToCache(context, uri));
                }
            }
        } catch (Exception e) {
            // Any copy or write failure reports the exception message, and none of this result's
            // images are passed on.
            mPhotoBackListener.getPhotoFailure(e.getMessage());
            return;
        }
        // Reached only when every step succeeded; the list starts with the earlier selection in
        // its original order.
        mPhotoBackListener.getPhotoSuccess(result);
    }

    private ImageBean copyToCache(Context context, Uri uri) throws Exception {
        File file = newCacheFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        ImageBean bean = new ImageBean(file.getAbsolutePath());
        // The mime type comes from the content resolver and can be null when the provider reports
        // none.
        bean.setImgMimeType(context.getContentResolver().getType(uri));
        return bean;
    }

    private File newCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "photo_selector");
        // mkdirs does nothing when the directory already exists.
        dir.mkdirs();
        // Milliseconds plus nanoTime keep names apart for files created in the same millisecond;
        // the name ends in .jpg whatever the content type.
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg");
    }

    /**
     * For each handled result exactly one of these is called; ignored results call neither.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }
}
