/*
 * Banner image loader backed by Glide. It loads the banner's path into the image view with a
 * default placeholder and error image, and tells the banner's callback whether loading succeeded.
 * Subclasses change the look by overriding getRequestOptions, which every displayImage call reads
 * afresh.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载（图片地址），加载结束时告诉轮播图是否成功
 */
public class BannerImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, FilterImageView imageView,
                             OnImageSourceReady imageSourceReady) {
        Glide.with(context)
                .load(path)
                .apply(getRequestOptions())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // The callback is optional; when it is null, the report is simply skipped.
                        if (imageSourceReady != null) {
                            imageSourceReady.onImageSourceRead(false);
                        }
                        // Returning false lets Glide still show the error drawable; returning true
                        // would mean the listener took over the target itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (imageSourceReady != null) {
                            imageSourceReady.onImageSourceRead(true);
                        }
                        // false again, so Glide still sets the loaded drawable on the image view.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Builds a new options object on each call, so subclasses can chain transforms onto the super
     * result without affecting other loads.
     */
    protected RequestOptions getRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image);
    }
}
