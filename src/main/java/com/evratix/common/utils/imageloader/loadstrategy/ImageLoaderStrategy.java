package com.evratix.common.utils.imageloader.loadstrategy;

import android.content.Context;

import com.evratix.common.utils.imageloader.config.ImageConfig;

/**
 * One image library's way of loading an ImageConfig.
 */
public interface ImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context context, T config);
}
