/*
 * Describes a stored file by a Dimension, a MIME type, a node string, a size, a URL and a vendor;
 * each setter stores its argument unchanged and each getter returns it.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

public class Cover  implements Serializable {
    private Dimension dimension;
    private String mime;
    private String node;
    /**
     * size is a primitive int, so it defaults to 0 when unset and cannot exceed 2,147,483,647.
     */
    private int size;
    private String url;
    private String vendor;

    public void setDimension(Dimension dimension) {
        this.dimension = dimension;
    }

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

    public Dimension getDimension() {
        return dimension;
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
