/*
 * Holds one Glide load request. A Builder collects the url, target view, placeholder and error
 * resource ids and an optional bitmap transformation. build() copies them into the inherited
 * ImageConfig fields and this class's own transformation field, which GlideImageLoaderStrategy
 * reads.
 */
package com.evratix.baseproject.impl.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.evratix.common.utils.imageloader.config.ImageConfig;

/**
 * Glide 的加载配置：在 {@link ImageConfig} 之外可设置图片变换。
 */
public class GlideImageConfig extends ImageConfig {
    /**
     * Null when no transformation was set; the loader then applies none.
     */
    private BitmapTransformation transformation;

    /**
     * Every builder field is copied here, so later builder calls do not change a config that is
     * already built.
     */
    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.transformation = builder.transformation;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        /**
         * Zero means unset: the loader skips the placeholder and error options when the id is 0.
         */
        private int placeholder;
        private int errorPic;
        private BitmapTransformation transformation;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Without a view, GlideImageLoaderStrategy returns without loading anything.
         */
        public Builder imagerView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Nothing is checked here; a missing url or view only shows up when the loader runs.
         */
        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
