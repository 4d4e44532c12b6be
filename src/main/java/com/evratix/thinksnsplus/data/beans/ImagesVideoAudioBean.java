/*
 * Serializable media descriptor for image, video or audio items. Its cover and resource are both
 * DynamicDetailBean.ImagesBean objects, and it also carries duration, mime, url and node strings,
 * all exposed through plain accessors.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class ImagesVideoAudioBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * cover and resource share one type, so the field a caller picks decides which image it gets.
     */
    private DynamicDetailBean.ImagesBean cover;
    /**
     * duration is kept as text, so callers must parse it themselves before doing any arithmetic on
     * it.
     */
    private String duration;
    private String mime;
    private DynamicDetailBean.ImagesBean resource;
    private String url;
    /**
     * node is an opaque string passed through unchanged.
     */
    private String node;

    public ImagesVideoAudioBean() {
    }

    public DynamicDetailBean.ImagesBean getCover() {
        return cover;
    }

    public void setCover(DynamicDetailBean.ImagesBean cover) {
        this.cover = cover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public DynamicDetailBean.ImagesBean getResource() {
        return resource;
    }

    public void setResource(DynamicDetailBean.ImagesBean resource) {
        this.resource = resource;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
