/*
 * Holds two independent lists of strings, images and videos; either one may be null, and neither
 * is checked against the other.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;
import java.util.List;

public class ExampleFilesBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> images;
    private List<String> videos;

    public ExampleFilesBean() {
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
