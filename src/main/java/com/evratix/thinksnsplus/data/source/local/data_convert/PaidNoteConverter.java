/*
 * Hands PaidNote's Class to the base converter so that it converts PaidNote values.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.PaidNote;

/**
 * 数据库中 PaidNote 与 JSON 字符串的转换
 */
public class PaidNoteConverter extends BaseConvert<PaidNote> {

    public PaidNoteConverter() {
        super(PaidNote.class);
    }
}
