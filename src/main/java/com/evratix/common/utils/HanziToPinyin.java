package com.evratix.common.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Spells Chinese characters in pinyin (without tones), e.g. for sorting names by letter.
 */
public class HanziToPinyin {
    private static HanziToPinyin sInstance;
    private final Transliterator mTransliterator;

    private HanziToPinyin() {
        mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized HanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin();
        }
        return sInstance;
    }

    /**
     * @return the pinyin of source, upper case, syllables run together
     */
    public String getSpellStr(String source) {
        if (source == null) {
            return "";
        }
        return mTransliterator.transliterate(source).replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
