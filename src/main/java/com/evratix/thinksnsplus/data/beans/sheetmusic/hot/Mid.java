/*
 * Describes a stored file by MIME type, node, size, URL and vendor, with no Dimension field unlike
 * Cover and Icon; setters store values unchanged and getters return them.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

public class Mid  implements Serializable {
    private String mime;
    private String node;
    /**
     * size defaults to 0 when never set.
     */
    private int size;
    private String url;
    private String vendor;

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getMime() {
        return mime;
    }

    public String getNode() {
        return node;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getVendor() {
        return vendor;
    }
}
