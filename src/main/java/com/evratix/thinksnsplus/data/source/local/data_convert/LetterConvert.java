/*
 * Passes Letter's Class to the base converter, making Letter the type it converts.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * 数据库中 Letter 与 JSON 字符串的转换
 */
public class LetterConvert extends BaseConvert<Letter> {

    public LetterConvert() {
        super(Letter.class);
    }
}
