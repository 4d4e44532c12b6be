package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.bean;

import java.io.Serializable;

/**
 * A name tag of the music video feed; word is shown in the tag list.
 */
public class SearchNameBean implements Serializable {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
