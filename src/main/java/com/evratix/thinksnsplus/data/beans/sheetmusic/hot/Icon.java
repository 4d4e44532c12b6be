/*
 * Describes a stored image file by a Dimension, a MIME type, a node string, a size, a URL and a
 * vendor, the same shape as Cover; setters store arguments unchanged and getters return them.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

public class Icon  implements Serializable {
    private Dimension dimension;
    private String mime;
    private String node;
    /**
     * size is a primitive int, defaulting to 0 when unset; as a separate type, an Icon is not
     * interchangeable with a Cover.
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
