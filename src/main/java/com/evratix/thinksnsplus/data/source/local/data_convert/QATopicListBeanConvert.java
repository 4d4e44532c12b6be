/*
 * Sets QATopicListBean as the base converter's target by passing its Class, so the converted value
 * is one bean object rather than a List type.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * 数据库中 QATopicListBean 与 JSON 字符串的转换
 */
public class QATopicListBeanConvert extends BaseConvert<QATopicListBean> {

    public QATopicListBeanConvert() {
        super(QATopicListBean.class);
    }
}
