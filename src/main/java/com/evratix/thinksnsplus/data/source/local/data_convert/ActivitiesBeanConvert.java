/*
 * Maps an ActivitiesBean property to a JSON text column and back by giving its class to
 * BaseConvert.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

/**
 * 数据库中 ActivitiesBean 与 JSON 字符串的转换
 */
public class ActivitiesBeanConvert extends BaseConvert<ActivitiesBean> {

    public ActivitiesBeanConvert() {
        super(ActivitiesBean.class);
    }
}
