package com.evratix.thinksnsplus.modules.dynamic;

/**
 * 动态数据仓库的共同类型；各动态页的 Contract.Repository 继承它
 */
public interface IDynamicReppsitory {
}
