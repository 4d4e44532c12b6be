/*
 * Dagger module that supplies one app-wide CacheImp, which RxCache builds from the CacheImp
 * interface.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.cache.CacheImp;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;

/**
 * 接口缓存（RxCache）
 */
@Module
public class CacheModule {

    @Singleton
    @Provides
    public CacheImp provideCommonService(RxCache rxCache) {
        return rxCache.using(CacheImp.class);
    }
}
