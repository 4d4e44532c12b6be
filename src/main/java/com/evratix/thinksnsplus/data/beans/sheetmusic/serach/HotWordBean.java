/*
 * Wraps one word string as a serializable value, with a plain getter and setter and no checks.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.serach;

import java.io.Serializable;

public class HotWordBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String word;

    public HotWordBean() {
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
