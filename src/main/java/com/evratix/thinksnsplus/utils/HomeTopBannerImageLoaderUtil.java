/*
 * Banner loader that adds a center-crop transform on top of the parent's placeholder and error
 * options, so the image fills the view.
 */
package com.evratix.thinksnsplus.utils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 首页顶部轮播图的图片加载：铺满裁剪
 */
public class HomeTopBannerImageLoaderUtil extends BannerImageLoaderUtil {

    @Override
    protected RequestOptions getRequestOptions() {
        return super.getRequestOptions().transform(new CenterCrop());
    }
}
