/*
 * Gives the shared base converter its target type by passing CircleCategoryBean's Class to the
 * superclass constructor.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;

/**
 * 数据库中 CircleCategoryBean 与 JSON 字符串的转换
 */
public class CircleCategoryConvert extends BaseConvert<CircleCategoryBean> {

    public CircleCategoryConvert() {
        super(CircleCategoryBean.class);
    }
}
