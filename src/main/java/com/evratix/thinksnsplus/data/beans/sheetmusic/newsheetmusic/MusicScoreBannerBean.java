/*
 * Holds two banner lists, top and middle. Each is stored and returned by reference, and null means
 * the list was never set.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic;

import java.io.Serializable;
import java.util.List;

public class MusicScoreBannerBean implements Serializable {
    private List<BannerBean> middle;
    private List<BannerBean> top;

    public List<BannerBean> getMiddle() {
        return middle;
    }

    public void setMiddle(List<BannerBean> middle) {
        this.middle = middle;
    }

    public List<BannerBean> getTop() {
        return top;
    }

    public void setTop(List<BannerBean> top) {
        this.top = top;
    }
}
