/*
 * Binds the base converter to DrarolioBean by handing its Class to the superclass constructor.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;

/**
 * 数据库中 DrarolioBean 与 JSON 字符串的转换
 */
public class KnowledgeBeanConvert extends BaseConvert<DrarolioBean> {

    public KnowledgeBeanConvert() {
        super(DrarolioBean.class);
    }
}
