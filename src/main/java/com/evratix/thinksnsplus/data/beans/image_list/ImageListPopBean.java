/*
 * Describes one image entry with two strings and three flags in a Java-serializable bean. The
 * five-argument constructor sets every field at once, while the no-argument constructor leaves url
 * and glideUrl null and all three flags false, so values then come from the setters.
 */
package com.evratix.thinksnsplus.data.beans.image_list;

import java.io.Serializable;

public class ImageListPopBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;
    private String glideUrl;
    private boolean longImage;
    private boolean gif;
    private boolean bigLargeImage;

    public ImageListPopBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGlideUrl() {
        return glideUrl;
    }

    public void setGlideUrl(String glideUrl) {
        this.glideUrl = glideUrl;
    }

    public boolean isLongImage() {
        return longImage;
    }

    public void setLongImage(boolean longImage) {
        this.longImage = longImage;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public boolean isBigLargeImage() {
        return bigLargeImage;
    }

    public void setBigLargeImage(boolean bigLargeImage) {
        this.bigLargeImage = bigLargeImage;
    }
    
    /**
     * Arguments map one to one in field order; for example (url, glideUrl, true, false, false)
     * gives an entry with only longImage set.
     */
    public ImageListPopBean(String url, String glideUrl, boolean longImage, boolean gif, boolean bigLargeImage) {
        this.url = url;
        this.glideUrl = glideUrl;
        this.longImage = longImage;
        this.gif = gif;
        this.bigLargeImage = bigLargeImage;
    }
}
