/*
 * A Dagger module providing one singleton ImageLoader, whose loading is delegated to a
 * GlideImageLoaderStrategy passed at construction.
 */
package com.evratix.common.dagger.module;

import com.evratix.baseproject.impl.imageloader.glide.GlideImageLoaderStrategy;
import com.evratix.common.utils.imageloader.core.ImageLoader;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Image loading goes through Glide.
 */
@Module
public class ImageModule {

    @Singleton
    @Provides
    public ImageLoader provideImageLoader() {
        return new ImageLoader(new GlideImageLoaderStrategy());
    }
}
