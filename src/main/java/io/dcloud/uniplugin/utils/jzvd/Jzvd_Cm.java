/*
 * The play cycle has a fixed order. setUp only records the URL, title, screen mode and engine
 * class, and startVideo must follow: it releases whichever view was current, builds the engine by
 * reflection and attaches a new TextureView. The engine calls back into onPrepared, which starts
 * playback, onCompletion, onError, which releases everything, and the size and buffer setters. The
 * static CURRENT_JZVD points at the view started last, so starting another view releases the
 * previous one.
 */
package io.dcloud.uniplugin.utils.jzvd;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 视频播放控件：持有数据源与播放内核（JZMediaInterface_Cm 的实现，由 setUp 指定），
 * 把画面画在自己的 TextureView 上，并把内核的回调转给页面（setHandler 收到 what=1 表示播放完成）。
 */
public class Jzvd_Cm extends FrameLayout {

    private static final String TAG = "Jzvd_Cm";

    /**
     * 正在使用的控件，releaseAllVideos 释放它的内核。
     */
    public static Jzvd_Cm CURRENT_JZVD;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;

    public JZDataSource_Cm dataSource;
    public Class mediaInterfaceClass;
    public JZMediaInterface_Cm mediaInterface;
    public TextureView textureView;
    public int screen;
    public int bufferProgress;
    public int videoWidth;
    public int videoHeight;
    private Handler handler;

    public Jzvd_Cm(Context context) {
        super(context);
    }

    public Jzvd_Cm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.release();
            CURRENT_JZVD = null;
        }
    }

    /**
     * Creates no engine yet; mediaInterfaceClass must have a public constructor that takes a
     * Jzvd_Cm, which startVideo looks up.
     */
    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        this.dataSource = new JZDataSource_Cm(url, title);
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 创建内核并挂上 TextureView；画面可用时内核开始 prepare，准备好后自动播放。
     */
    public void startVideo() {
        // Releases the current view even when it is this same view, so calling startVideo twice
        // replaces the old engine and surface.
        if (CURRENT_JZVD != null) {
            releaseAllVideos();
        }
        try {
            // If construction fails, the method logs and returns before touching the TextureView
            // or setting CURRENT_JZVD.
            mediaInterface = (JZMediaInterface_Cm) mediaInterfaceClass.getConstructor(Jzvd_Cm.class).newInstance(this);
        } catch (Exception e) {
            Log.e(TAG, "cannot create the media interface " + mediaInterfaceClass, e);
            return;
        }
        // Each start gets a new TextureView and so a new surface for the new engine; the old view
        // is removed first.
        if (textureView != null) {
            removeView(textureView);
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(mediaInterface);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        CURRENT_JZVD = this;
    }

    /**
     * Resizes this view's own layout, not the video; it does nothing before the view has layout
     * params.
     */
    public void setVideoSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }

    /**
     * Leaves mediaInterface and CURRENT_JZVD set; only releaseAllVideos clears CURRENT_JZVD.
     */
    public void release() {
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
    }

    public void onPrepared() {
        // Relies on startVideo having created mediaInterface, since the engine calls this once it
        // is prepared.
        mediaInterface.start();
    }

    public void onCompletion() {
        if (handler != null) {
            // With no handler set, completion is silently dropped.
            handler.sendEmptyMessage(1);
        }
    }

    public void setBufferProgress(int bufferProgress) {
        this.bufferProgress = bufferProgress;
    }

    public void onSeekComplete() {
    }

    public void onError(int what, int extra) {
        Log.e(TAG, "onError " + what + " - " + extra);
        // An error tears down both the engine and the surface, so playing again needs another
        // startVideo.
        release();
    }

    public void onInfo(int what, int extra) {
        Log.d(TAG, "onInfo " + what + " - " + extra);
    }

    public void onVideoSizeChanged(int width, int height) {
        // The size is only recorded; nothing here resizes the view to match it.
        videoWidth = width;
        videoHeight = height;
    }
}
