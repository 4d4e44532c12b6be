/*
 * Supplies List<String> through an anonymous Gson TypeToken subclass, whose generic superclass
 * keeps the String element type for the base converter.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 数据库中 List<String> 与 JSON 字符串的转换
 */
public class StringListConvert extends BaseConvert<List<String>> {

    public StringListConvert() {
        super(new TypeToken<List<String>>() {
        }.getType());
    }
}
