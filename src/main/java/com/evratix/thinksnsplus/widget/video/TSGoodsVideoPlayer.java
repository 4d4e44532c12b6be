/*
 * Adds no behaviour to GSYBaseVideoPlayer; it only provides the constructors for creating the
 * player from code or from a layout.
 */
package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 商品详情轮播里的视频播放器
 */
public class TSGoodsVideoPlayer extends GSYBaseVideoPlayer {

    public TSGoodsVideoPlayer(Context context) {
        super(context);
    }

    public TSGoodsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
