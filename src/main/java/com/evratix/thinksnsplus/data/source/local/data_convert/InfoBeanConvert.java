/*
 * Passes InfoBean's Class to the base converter constructor, so the converter works with InfoBean
 * values.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * 数据库中 InfoBean 与 JSON 字符串的转换
 */
public class InfoBeanConvert extends BaseConvert<InfoBean> {

    public InfoBeanConvert() {
        super(InfoBean.class);
    }
}
