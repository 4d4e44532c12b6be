/*
 * Builds a Gson TypeToken for List<FeedTypeBean> so the base converter gets the full generic type,
 * which a Class literal cannot express.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 数据库中 List<FeedTypeBean> 与 JSON 字符串的转换
 */
public class FeedTypeListConvert extends BaseConvert<List<FeedTypeBean>> {

    public FeedTypeListConvert() {
        super(new TypeToken<List<FeedTypeBean>>() {
        }.getType());
    }
}
