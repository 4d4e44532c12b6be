/*
 * Turns a GlideImageConfig into a Glide request: the optional placeholder, error image and
 * transformation become RequestOptions, and the url is loaded into the config's view.
 */
package com.evratix.baseproject.impl.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.common.utils.imageloader.loadstrategy.ImageLoaderStrategy;

/**
 * 用 Glide 加载 {@link GlideImageConfig}
 */
public class GlideImageLoaderStrategy implements ImageLoaderStrategy<GlideImageConfig> {

    @Override
    public void loadImage(Context context, GlideImageConfig config) {
        // A missing context, config or view makes the call a silent no-op, with no callback.
        if (context == null || config == null || config.getImageView() == null) {
            return;
        }
        // Each RequestOptions call returns the options to keep, so the result is reassigned at
        // every step.
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getTransformation() != null) {
            options = options.transform(config.getTransformation());
        }
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
