package com.evratix.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * Mainland mobile numbers: 11 digits starting with 1[3-9].
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

    public static boolean isMobileExact(CharSequence input) {
        return !TextUtils.isEmpty(input) && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }
}
