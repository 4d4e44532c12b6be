/*
 * Passes SheetMusicListBean's Class, not a List type, to the base converter, so a single bean
 * object is the converted value.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

/**
 * 数据库中 SheetMusicListBean 与 JSON 字符串的转换
 */
public class SheetMusicListBeanConvert extends BaseConvert<SheetMusicListBean> {

    public SheetMusicListBeanConvert() {
        super(SheetMusicListBean.class);
    }
}
