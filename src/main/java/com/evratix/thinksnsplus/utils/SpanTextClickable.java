/*
 * Checks whether a string is a whole number, optionally negative: "-12" passes, "+3" does not.
 */
package com.evratix.thinksnsplus.utils;

import android.text.TextUtils;

/**
 * 文本中可点击内容的工具
 */
public class SpanTextClickable {

    /**
     * @return 是否为整数（可带负号）
     */
    public static boolean isInteger(String str) {
        return !TextUtils.isEmpty(str) && str.matches("-?\\d+");
    }
}
