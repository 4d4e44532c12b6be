/*
 * Serializable holder that pairs a string with a list of sheet music entries and can nest further
 * StarBean objects in its own list, forming a tree.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.bean;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

public class StarBean implements Serializable {

    private String strar;

    private List<SheetMusicListBean> data;

    /**
     * Child beans of the same type, returned by getList exactly as stored by setList.
     */
    private List<StarBean> list;

    public List<SheetMusicListBean> getData() {
        return data;
    }

    public List<StarBean> getList() {
        return list;
    }

    public String getStrar() {
        return strar;
    }

    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
    }

    public void setList(List<StarBean> list) {
        this.list = list;
    }

    public void setStrar(String strar) {
        this.strar = strar;
    }
}
