/*
 * Glide finds this @GlideModule-annotated AppGlideModule and calls applyOptions to set app-wide
 * defaults. Images decode as RGB_565 where possible, memory caching uses a 20 MiB LRU, and the
 * disk cache sits in internal cache storage with 100 MiB.
 */
package com.jalsaren.cc.code.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes; the product fits in an int and is then widened to long.
     */
    private static final long MEMORY_CACHE_SIZE = 1024 * 1024 * 20;
    private static final long DISK_CACHE_SIZE = 1024 * 1024 * 100;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .setMemoryCache(new LruResourceCache(MEMORY_CACHE_SIZE))
                .setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE));
    }
}
