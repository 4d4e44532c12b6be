/*
 * Hands the base converter a List<CircleListBean> type built with a Gson TypeToken, because a
 * plain Class literal would lose the element type to erasure.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 数据库中 List<CircleListBean> 与 JSON 字符串的转换
 */
public class CircleListConvert extends BaseConvert<List<CircleListBean>> {

    public CircleListConvert() {
        super(new TypeToken<List<CircleListBean>>() {
        }.getType());
    }
}
