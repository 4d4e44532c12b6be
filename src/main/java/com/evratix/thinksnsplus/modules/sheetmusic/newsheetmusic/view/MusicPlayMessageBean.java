/*
 * Serializable snapshot of player state that the application stores and returns. The playlist
 * dialog reads playMode from it when shown and writes playMode back after each mode toggle, so the
 * chosen mode persists across dialogs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;

public class MusicPlayMessageBean implements Serializable {
    /**
     * Defaults to true for a freshly created message.
     */
    private boolean viewShowOrHide = true;

    private String playMusicId;
    private int playPosition;

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * Defaults to 1, the same starting mode as the dialog's playType.
     */
    private int playMode = 1; //播放模式 1:顺序播放 2：//单曲播放 3：//随机播放

    public SheetMusicListBean getSheetMusicListBean() {
        return sheetMusicListBean;
    }

    public void setSheetMusicListBean(SheetMusicListBean sheetMusicListBean) {
        this.sheetMusicListBean = sheetMusicListBean;
    }

    private SheetMusicListBean sheetMusicListBean;

    public boolean isViewShowOrHide() {
        return viewShowOrHide;
    }

    public void setViewShowOrHide(boolean viewShowOrHide) {
        this.viewShowOrHide = viewShowOrHide;
    }

    public String getPlayMusicId() {
        return playMusicId;
    }

    public void setPlayMusicId(String playMusicId) {
        this.playMusicId = playMusicId;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}
