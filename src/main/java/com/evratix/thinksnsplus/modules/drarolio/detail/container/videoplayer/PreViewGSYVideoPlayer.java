/*
 * Extends GSYBaseVideoPlayer with a white speed label in its top-end corner and exposes the
 * current playback position. Both constructors build the label before returning, so setBeisuNum
 * and setBeisuView work on any instance. The label starts hidden and reads "1.0X".
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 课程视频播放器：可开启拖动预览，全屏时显示当前倍速
 */
public class PreViewGSYVideoPlayer extends GSYBaseVideoPlayer {

    /**
     * 倍速显示，只在全屏时可见
     */
    private TextView mBeisuView;

    private boolean mOpenPreView;

    public PreViewGSYVideoPlayer(Context context) {
        super(context);
        initBeisuView(context);
    }

    public PreViewGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBeisuView(context);
    }

    private void initBeisuView(Context context) {
        mBeisuView = new TextView(context);
        mBeisuView.setTextColor(Color.WHITE);
        mBeisuView.setVisibility(View.GONE);
        // The label is added as a child of the player itself, using FrameLayout params with END |
        // TOP gravity.
        addView(mBeisuView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setBeisuNum("1.0");
    }

    /**
     * @param beisu 倍速，如 "1.5"
     */
    public void setBeisuNum(String beisu) {
        // Callers pass only the number and "X" is appended, so "1.5" is shown as "1.5X".
        mBeisuView.setText(beisu + "X");
    }

    public void setBeisuView(boolean show) {
        mBeisuView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOpenPreView(boolean openPreView) {
        mOpenPreView = openPreView;
    }

    /**
     * @return 当前播放进度（毫秒）
     */
    public long getCurrentTime() {
        return getCurrentPositionWhenPlaying();
    }
}
