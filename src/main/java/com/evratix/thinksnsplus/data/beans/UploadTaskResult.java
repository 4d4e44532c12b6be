/*
 * Holds the outcome of one upload as two strings, a node and a url, with plain getters and
 * setters; both stay null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class UploadTaskResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private String node;
    private String url;

    public UploadTaskResult() {
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
