/*
 * LiveBanner page holder that creates a center-cropped ImageView per page and loads the page's
 * image address into the view it created last.
 */
package com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;

/**
 * 首页轮播图页面：每页一张图片，数据为图片地址
 */
public class HomeBannerViewHolder implements LiveBanner.BannerViewHolder<String> {

    /**
     * LiveBanner 在 createView 之后立即 onBind，这里记住刚创建的页面
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        // CENTER_CROP fills the whole page and crops the overflow rather than leaving empty bands.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        ImageUtils.loadImageDefault(mImageView, data);
    }
}
