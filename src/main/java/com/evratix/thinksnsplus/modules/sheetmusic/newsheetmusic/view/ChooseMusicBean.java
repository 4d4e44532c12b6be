/*
 * Serializable holder for a song id, its string form, a song name and a list of sheet-music
 * entries. It has plain getters and setters and does no validation, so any field may be null until
 * it is set.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

public class ChooseMusicBean implements Serializable {
    private String songId;
    private String songIdStr;
    private String songName;
    /**
     * The setter stores the list reference it is given, so later changes made by the caller show
     * through getListBeans.
     */
    private List<SheetMusicListBean> listBeans;

    public List<SheetMusicListBean> getListBeans() {
        return listBeans;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongIdStr() {
        return songIdStr;
    }

    public String getSongName() {
        return songName;
    }

    public void setListBeans(List<SheetMusicListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongIdStr(String songIdStr) {
        this.songIdStr = songIdStr;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }
}
