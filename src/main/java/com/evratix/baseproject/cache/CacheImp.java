package com.evratix.baseproject.cache;

/**
 * RxCache 的缓存接口（由 RxCache.using(CacheImp.class) 生成实现）。目前没有缓存的请求。
 */
public interface CacheImp {
}
