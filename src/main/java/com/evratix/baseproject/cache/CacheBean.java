/*
 * Empty Serializable base for cacheable entities, with a fixed serialVersionUID.
 */
package com.evratix.baseproject.cache;

import java.io.Serializable;

/**
 * 可缓存的数据实体的基类
 */
public class CacheBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
