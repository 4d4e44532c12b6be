/*
 * Describes a stored file by MIME type, node, size, URL and vendor, with the same fields as Mid
 * and ScoreData; each setter stores its value unchanged and each getter returns it.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

public class Svg  implements Serializable {
    private String mime;
    private String node;
    /**
     * size defaults to 0 when unset; SheetMusicListBean holds two independent Svg instances, svg
     * and svg2.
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
