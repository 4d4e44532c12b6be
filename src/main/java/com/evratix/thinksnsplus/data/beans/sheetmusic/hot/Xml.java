/*
 * Holds a single url string, unchecked, behind a plain getter and setter, for Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

public class Xml implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;

    public Xml() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
