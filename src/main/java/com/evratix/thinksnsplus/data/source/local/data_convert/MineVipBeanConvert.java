/*
 * Gives the base converter MineVipBean as its target type through the superclass constructor's
 * Class argument.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

/**
 * 数据库中 MineVipBean 与 JSON 字符串的转换
 */
public class MineVipBeanConvert extends BaseConvert<MineVipBean> {

    public MineVipBeanConvert() {
        super(MineVipBean.class);
    }
}
