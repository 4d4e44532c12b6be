/*
 * Describes one stored video file by mime type, node, size, url and vendor, as a plain
 * serializable holder with no logic.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter;

import java.io.Serializable;

public class FreeVideo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mime;
    private String node;
    /**
     * Boxed Integer, so a missing size is null and unboxing it into an int throws
     * NullPointerException. It also cannot hold a value above 2147483647.
     */
    private Integer size;
    private String url;
    private String vendor;

    public FreeVideo() {
    }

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

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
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
