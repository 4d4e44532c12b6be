/*
 * Gives LiveBanner.setBannerAnimation a transformer class through the Scale2 constant.
 */
package com.evratix.thinksnsplus.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图的翻页效果
 */
public class LiveTransformer {
    /** 两侧页面缩小的效果 */
    public static final Class<? extends ViewPager.PageTransformer> Scale2 = ScaleTransformer.class;

    public static class ScaleTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            // Scale falls linearly from 1 at the center to MIN_SCALE one page away and stays
            // there: position 0.5 gives 0.95, and position 2 gives 0.9.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
