/*
 * Opens the system content picker for a video. On an io thread it copies the chosen file into the
 * cache directory and saves the first frame as a JPEG cover. The resulting VideoInfo is then
 * either posted to the caller through EventBus or put into a SendDynamicDataBean that opens
 * SendDynamicVideoActivity. Each startVideoSelectActivity overload packs one kind of attachment
 * into a Bundle and goes through start, which adds the reload flag. onActivityResult reads them
 * back from the launching intent, and a cancelled pick or a failed read finishes the activity.
 */
package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.video.senddynamic.SendDynamicVideoActivity;
import com.zycx.shortvideo.media.VideoInfo;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择本地视频，选好后进入发布视频页（带上商品、活动、知识或圈子）。
 * 本页留在栈里，发布后由发布页移除
 */
public class VideoSelectActivity extends AppCompatActivity {
    /**
     * 从发布页重新选视频：选好后换掉原来的发布页
     */
    private static final String BUNDLE_IS_RELOAD = "is_reload";
    /**
     * 选好的视频交回来源页（EventBus，tag 为来源页名），不进发布页
     */
    private static final String BUNDLE_RETURN_TO_PAGE = "return_to_page";
    /**
     * Caller's page name, used as the EventBus tag when the video is returned.
     */
    private static final String BUNDLE_PAGE_FROM = "page_from";
    /**
     * Optional attachment keys; each overload sets at most one of them, and keys not set read back
     * as null.
     */
    private static final String BUNDLE_GOODS = "goods";
    private static final String BUNDLE_ACTIVITIES = "activities";
    private static final String BUNDLE_DRAROLIO = "drarolio";
    private static final String BUNDLE_TOPIC = "topic";
    /**
     * 视频动态
     */
    private static final int DYNAMIC_TYPE_VIDEO = 2;
    /**
     * Matched in onActivityResult to pick out the picker's result.
     */
    private static final int REQUEST_CODE_VIDEO = 1501;

    /**
     * Kept so onDestroy can drop the callback if the activity goes away before the copy finishes.
     */
    private Subscription mReadVideoSub;

    public static void startVideoSelectActivity(Activity activity, boolean isReload) {
        start(activity, isReload, new Bundle());
    }

    public static void startVideoSelectActivity(Activity activity, boolean isReload, GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_GOODS, goodsBean);
        start(activity, isReload, bundle);
    }

    public static void startVideoSelectActivity(Activity activity, boolean isReload, ActivitiesBean activitiesBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_ACTIVITIES, activitiesBean);
        start(activity, isReload, bundle);
    }

    public static void startVideoSelectActivity(Activity activity, boolean isReload, DrarolioBean drarolioBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_DRAROLIO, drarolioBean);
        start(activity, isReload, bundle);
    }

    /**
     * @param topic    分享到的圈子
     * @param pageFrom 来源页
     */
    public static void startVideoSelectActivity(Activity activity, boolean isReload, CircleListBean topic, String pageFrom) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TOPIC, topic);
        bundle.putString(BUNDLE_PAGE_FROM, pageFrom);
        start(activity, isReload, bundle);
    }

    /**
     * @param returnToPage true 时选好的视频交回来源页，不进发布页
     * @param pageFrom     来源页
     */
    public static void startVideoSelectActivity(Activity activity, boolean isReload, boolean returnToPage, String pageFrom) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_RETURN_TO_PAGE, returnToPage);
        bundle.putString(BUNDLE_PAGE_FROM, pageFrom);
        start(activity, isReload, bundle);
    }

    private static void start(Activity activity, boolean isReload, Bundle bundle) {
        // Every overload goes through here, so the reload flag is always present in the extras.
        bundle.putBoolean(BUNDLE_IS_RELOAD, isReload);
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation savedInstanceState is non-null, the picker is
        // not launched again, and its result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, REQUEST_CODE_VIDEO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any other request are ignored.
        if (requestCode != REQUEST_CODE_VIDEO) {
            return;
        }
        // 没选视频：直接关掉
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        // 复制视频和取封面费时，放到 io 线程，读好后回主线程
        mReadVideoSub = Observable.fromCallable(() -> readVideo(data.getData()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoInfo -> {
            // With no extras an empty Bundle is used, so the boolean reads give false and the
            // Parcelable reads give null.
            Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            if (extras.getBoolean(BUNDLE_RETURN_TO_PAGE)) {
                // Only subscribers registered under the caller's page name as tag receive this
                // VideoInfo, and the publish page is not opened.
                EventBus.getDefault().post(videoInfo, extras.getString(BUNDLE_PAGE_FROM));
                finish();
                return;
            }
            SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
            // Marks the dynamic as a video.
            sendDynamicDataBean.setDynamicType(DYNAMIC_TYPE_VIDEO);
            sendDynamicDataBean.setVideoInfo(videoInfo);
            // The cover path becomes the only pre-photo, typed as JPEG to match the format
            // readVideo writes.
            List<ImageBean> prePhotos = new ArrayList<>();
            ImageBean cover = new ImageBean(videoInfo.getCover());
            cover.setImgMimeType("image/jpeg");
            prePhotos.add(cover);
            sendDynamicDataBean.setDynamicPrePhotos(prePhotos);
            // Each of these three is null unless the caller passed that attachment.
            sendDynamicDataBean.setGoodsBean(extras.getParcelable(BUNDLE_GOODS));
            sendDynamicDataBean.setmActivitiesBean(extras.getParcelable(BUNDLE_ACTIVITIES));
            sendDynamicDataBean.setmDrarolioBean(extras.getParcelable(BUNDLE_DRAROLIO));

            if (extras.getBoolean(BUNDLE_IS_RELOAD)) {
                // 换掉原来的发布页
                ActivityHandler.getInstance().removeActivity(SendDynamicVideoActivity.class);
            }
            Intent intent = new Intent(this, SendDynamicVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("send_dynamic_data", sendDynamicDataBean);
            Parcelable topic = extras.getParcelable(BUNDLE_TOPIC);
            // The topic is passed through as is and may be null.
            bundle.putParcelable("topic", topic);
            intent.putExtras(bundle);
            // This activity is not finished here; it stays in the stack beneath the publish page.
            startActivity(intent);
        }, throwable -> finish());
    }

    @Override
    protected void onDestroy() {
        if (mReadVideoSub != null && !mReadVideoSub.isUnsubscribed()) {
            // Unsubscribing keeps the main-thread callback from running on a destroyed activity.
            mReadVideoSub.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 把选中的视频复制到缓存目录，并取第一帧作封面
     */
    private VideoInfo readVideo(Uri uri) throws Exception {
        File dir = new File(getCacheDir(), "video_select");
        dir.mkdirs();
        // One timestamp names both files, so a video and its cover share a stem: 1234 gives
        // 1234.mp4 and 1234.jpg.
        long time = System.currentTimeMillis();
        File videoFile = new File(dir, time + ".mp4");
        // try-with-resources closes both streams even if the copy throws. Any exception reaches
        // the error handler, which finishes the activity.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(videoFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(videoFile.getAbsolutePath());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            // Asks for the frame at time 0. Without a frame, cover, width and height stay unset
            // and only the path is returned.
            android.graphics.Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                File coverFile = new File(dir, time + ".jpg");
                try (OutputStream out = new FileOutputStream(coverFile)) {
                    frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                }
                videoInfo.setCover(coverFile.getAbsolutePath());
                videoInfo.setWidth(frame.getWidth());
                videoInfo.setHeight(frame.getHeight());
            }
        } finally {
            // Runs in finally, so the retriever is freed even if frame extraction or the JPEG
            // write throws.
            retriever.release();
        }
        return videoInfo;
    }
}
