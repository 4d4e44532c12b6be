/*
 * Hands QABean's Class to the base converter constructor, fixing QABean as its target type.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qa.QABean;

/**
 * 数据库中 QABean 与 JSON 字符串的转换
 */
public class QABeanConvert extends BaseConvert<QABean> {

    public QABeanConvert() {
        super(QABean.class);
    }
}
