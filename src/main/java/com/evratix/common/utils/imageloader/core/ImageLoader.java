package com.evratix.common.utils.imageloader.core;

import android.content.Context;

import com.evratix.common.utils.imageloader.config.ImageConfig;
import com.evratix.common.utils.imageloader.loadstrategy.ImageLoaderStrategy;

/**
 * Loads images through the strategy the app was built with (see ImageModule).
 */
public class ImageLoader {
    private final ImageLoaderStrategy mStrategy;

    public ImageLoader(ImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }
}
