/*
 * Adds a full-size cover ImageView to GSYBaseVideoPlayer, created in both constructors and
 * registered with the base player through setThumbImageView. getThumbImageView returns that same
 * view, so callers can load a cover into it.
 */
package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 短视频列表里的播放器：带封面图。
 */
public class TSVideoPlayer extends GSYBaseVideoPlayer {
    private ImageView mThumbImage;

    public TSVideoPlayer(Context context) {
        super(context);
        initThumb(context);
    }

    public TSVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThumb(context);
    }

    private void initThumb(Context context) {
        mThumbImage = new ImageView(context);
        // CENTER_CROP fills the whole player with the cover and crops the edges instead of leaving
        // bars.
        mThumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumbImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setThumbImageView(mThumbImage);
    }

    /**
     * 封面图
     */
    public ImageView getThumbImageView() {
        return mThumbImage;
    }
}
