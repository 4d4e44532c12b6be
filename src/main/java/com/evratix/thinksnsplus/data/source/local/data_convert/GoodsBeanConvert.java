/*
 * Fixes the base converter's target type to GoodsBean by passing that Class to the superclass
 * constructor.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * 数据库中 GoodsBean 与 JSON 字符串的转换
 */
public class GoodsBeanConvert extends BaseConvert<GoodsBean> {

    public GoodsBeanConvert() {
        super(GoodsBean.class);
    }
}
