/*
 * Holds one list of SheetMusicListBean entries, storing and returning the caller's own list
 * reference without copying.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;
import java.util.List;

public class ALLMusicData implements Serializable {
    private List<SheetMusicListBean> data;

    public List<SheetMusicListBean> getData() {
        return data;
    }

    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
    }
}
