package com.evratix.thinksnsplus.modules.sheetmusic.serach.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 热搜推荐: a group has a name and its ranked words; each word entry is the same bean with word set.
 */
public class MusicSearchBean implements Serializable {

    private String name;

    private String word;

    private List<MusicSearchBean> words;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public List<MusicSearchBean> getWords() {
        return words;
    }

    public void setWords(List<MusicSearchBean> words) {
        this.words = words;
    }
}
