/*
 * Supplies List<Integer> as a Gson TypeToken type, keeping the Integer element type that erasure
 * would drop from a plain List class.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 数据库中 List<Integer> 与 JSON 字符串的转换
 */
public class IntegerListConvert extends BaseConvert<List<Integer>> {

    public IntegerListConvert() {
        super(new TypeToken<List<Integer>>() {
        }.getType());
    }
}
