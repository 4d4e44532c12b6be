/*
 * Serializable holder for a share's image and path strings, both null until set through their
 * setters.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class ShareBeans implements Serializable {
    private static final long serialVersionUID = 1L;
    private String image;
    private String path;

    public ShareBeans() {
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
