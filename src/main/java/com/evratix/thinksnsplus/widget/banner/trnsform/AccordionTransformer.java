/*
 * Squeezes pages horizontally as they leave the center, and declares the banner click callback
 * that LiveBanner uses.
 */
package com.evratix.thinksnsplus.widget.banner.trnsform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 手风琴式翻页效果
 */
public class AccordionTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages to the left shrink toward their left edge and pages to the right toward their
        // right edge: position -0.25 gives scale 0.75, pivoted at x 0.
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }

    /**
     * 轮播图点击
     */
    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
