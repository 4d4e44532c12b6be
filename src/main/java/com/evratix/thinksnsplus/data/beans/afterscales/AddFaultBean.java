/*
 * Collects a fault report being put together: its text, plus images and videos each kept twice,
 * once as Photo entries from the EasyPhotos album model and once as lists of strings. The
 * accessors store and return the list references as given. Setting one list of a kind does not
 * change the other, so callers that need both must set both.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.Serializable;
import java.util.List;

public class AddFaultBean implements Serializable {

    private String faultContent;

    /**
     * Photo objects and plain strings are held side by side; nothing here converts one list into
     * the other.
     */
    private List<Photo> imageUrl;
    private List<String> imageUrlList;

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public List<Photo> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<Photo> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public List<Photo> getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(List<Photo> videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(List<String> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    /**
     * Declared after the accessors but handled the same way as the image fields above.
     */
    private List<Photo> videoUrl;
    private List<String> videoUrlList;

}
