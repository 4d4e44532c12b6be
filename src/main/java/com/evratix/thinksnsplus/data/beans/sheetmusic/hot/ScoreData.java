/*
 * Describes a stored file by MIME type, node, size, URL and vendor, matching Mid and Svg field for
 * field, with each getter placed before its setter; values pass through unchanged.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

public class ScoreData implements Serializable {
    private String mime;
    private String node;
    /**
     * size defaults to 0 when never set.
     */
    private int size;
    private String url;
    private String vendor;

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
