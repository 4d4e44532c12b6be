/*
 * Lets the user pick a cover frame from a local video, or confirm its deletion, and returns the
 * outcome to the activity that started it for a result. startCoverActivity packs the paths and
 * flags into the intent. onCreate opens the first path in one MediaMetadataRetriever, shows the
 * frame at time zero and, when frame choice is allowed, maps seek bar progress to a time.
 * showFrame keeps the last decoded bitmap in mFrame, and finishWithCover writes it to a cache JPEG
 * and wraps it in a SendDynamicDataBean.
 */
package com.evratix.thinksnsplus.modules.shortvideo.cover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频封面：拖动选一帧作封面，完成时以 "send_dynamic_data" 返回新的视频数据（请求码 {@link #REQUEST_CODE_COVER}）；
 * 删除模式下确认即删除视频（请求码 {@link #REQUEST_CODE_DELETE}）
 */
public class CoverActivity extends AppCompatActivity {
    /**
     * startCoverActivity picks one of these two codes from deleteMode, so the caller can tell
     * which mode ran from the request code alone.
     */
    public static final int REQUEST_CODE_COVER = 9999;
    public static final int REQUEST_CODE_DELETE = 1999;
    private static final String BUNDLE_PATHS = "paths";
    private static final String BUNDLE_CHOOSE_COVER = "choose_cover";
    private static final String BUNDLE_DELETE_MODE = "delete_mode";
    private static final String BUNDLE_NEED_GET_COVER = "need_get_cover";
    /**
     * 视频动态
     */
    private static final int DYNAMIC_TYPE_VIDEO = 2;
    /**
     * Progress runs from 0 to 1000 and maps linearly onto the duration, so each step is a
     * thousandth of it. For a 20 s video, progress 250 asks for 5,000,000 µs.
     */
    private static final int SEEK_MAX = 1000;

    private final MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
    private ImageView mIvFrame;
    private String mVideoPath;
    private long mDurationUs;
    /**
     * This is the requested time of the frame in mFrame. With OPTION_CLOSEST_SYNC the decoded
     * picture may come from a nearby sync frame instead. The value is only used in the cover file
     * name.
     */
    private long mFrameTimeUs;
    private Bitmap mFrame;

    /**
     * @param videoPaths   视频路径，取第一个
     * @param chooseCover  是否可拖动选封面帧，否则只看第一帧
     * @param deleteMode   删除模式：确认即删除视频
     * @param needGetCover 返回的视频是否还要重新取封面
     */
    public static void startCoverActivity(Activity activity, ArrayList<String> videoPaths, boolean chooseCover, boolean deleteMode,
                                          boolean needGetCover) {
        Intent intent = new Intent(activity, CoverActivity.class);
        intent.putStringArrayListExtra(BUNDLE_PATHS, videoPaths);
        intent.putExtra(BUNDLE_CHOOSE_COVER, chooseCover);
        intent.putExtra(BUNDLE_DELETE_MODE, deleteMode);
        intent.putExtra(BUNDLE_NEED_GET_COVER, needGetCover);
        activity.startActivityForResult(intent, deleteMode ? REQUEST_CODE_DELETE : REQUEST_CODE_COVER);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cover);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(BUNDLE_PATHS);
        // Without a path the activity closes with no result set, before the retriever is given a
        // data source.
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        mVideoPath = paths.get(0);
        boolean deleteMode = getIntent().getBooleanExtra(BUNDLE_DELETE_MODE, false);
        mIvFrame = findViewById(R.id.iv_cover_frame);
        TextView confirm = findViewById(R.id.tv_cover_confirm);
        confirm.setText(deleteMode ? R.string.cover_delete : R.string.cover_complete);
        confirm.setOnClickListener(v -> {
            if (deleteMode) {
                setResult(RESULT_OK);
                finish();
            } else {
                finishWithCover();
            }
        });
        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED.
        findViewById(R.id.iv_cover_back).setOnClickListener(v -> finish());

        mRetriever.setDataSource(mVideoPath);
        String duration = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // The duration metadata is in milliseconds, but getFrameAtTime takes microseconds, hence
        // the factor 1000: "15000" becomes 15,000,000. Missing metadata leaves 0, so every seek
        // position then maps to time 0.
        mDurationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
        // The first frame is loaded in every mode, so mFrame is set even when the seek bar stays
        // hidden.
        showFrame(0);

        SeekBar seekBar = findViewById(R.id.sb_cover_frame);
        // The seek bar shows only when frame choice was requested and delete mode is off.
        seekBar.setVisibility(getIntent().getBooleanExtra(BUNDLE_CHOOSE_COVER, false) && !deleteMode ? View.VISIBLE : View.GONE);
        seekBar.setMax(SEEK_MAX);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags decode frames, so progress set from code triggers nothing.
                if (fromUser) {
                    showFrame(mDurationUs * progress / SEEK_MAX);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showFrame(long timeUs) {
        Bitmap frame = mRetriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // A null frame leaves the previous bitmap and time in place, so mFrame always matches the
        // image on screen.
        if (frame != null) {
            mFrameTimeUs = timeUs;
            mFrame = frame;
            mIvFrame.setImageBitmap(frame);
        }
    }

    /**
     * 把当前帧存成封面，返回新的视频数据
     */
    private void finishWithCover() {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(mVideoPath);
        videoInfo.setNeedGetCover(getIntent().getBooleanExtra(BUNDLE_NEED_GET_COVER, false));
        // With no decoded frame, the video info gets no cover path or size here.
        if (mFrame != null) {
            File dir = new File(getCacheDir(), "video_cover");
            dir.mkdirs();
            // The name joins the current time with the frame time, so picking again writes a new
            // file rather than overwriting.
            File coverFile = new File(dir, System.currentTimeMillis() + "_" + mFrameTimeUs + ".jpg");
            try (OutputStream out = new FileOutputStream(coverFile)) {
                mFrame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                // If writing the JPEG fails, the activity closes with no result, and the caller
                // sees RESULT_CANCELED.
                finish();
                return;
            }
            videoInfo.setCover(coverFile.getAbsolutePath());
            videoInfo.setWidth(mFrame.getWidth());
            videoInfo.setHeight(mFrame.getHeight());
        }
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setDynamicType(DYNAMIC_TYPE_VIDEO);
        sendDynamicDataBean.setVideoInfo(videoInfo);
        List<ImageBean> prePhotos = new ArrayList<>();
        // The preview list holds exactly one image built from the cover path, marked as JPEG to
        // match the written file.
        ImageBean cover = new ImageBean(videoInfo.getCover());
        cover.setImgMimeType("image/jpeg");
        prePhotos.add(cover);
        sendDynamicDataBean.setDynamicPrePhotos(prePhotos);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("send_dynamic_data", sendDynamicDataBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            mRetriever.release();
        } catch (Exception ignored) {
            // 没打开过视频
        }
        super.onDestroy();
    }
}
