/*
 * Serializable carrier for a titled video hint, where icon, link and video_url each reuse
 * DynamicDetailBean.ImagesBean next to two plain strings. ImagesBean is itself Serializable, which
 * lets the whole bean be serialized; every field is null until its setter runs.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class DeviceHintVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private DynamicDetailBean.ImagesBean icon;
    private DynamicDetailBean.ImagesBean link;
    private String origin_name;
    private String title;
    /**
     * An ImagesBean object rather than a string, so the actual URL text is read through ImagesBean
     * accessors such as getUrl.
     */
    private DynamicDetailBean.ImagesBean video_url;

    public DeviceHintVideoBean() {
    }

    public DynamicDetailBean.ImagesBean getIcon() {
        return icon;
    }

    public void setIcon(DynamicDetailBean.ImagesBean icon) {
        this.icon = icon;
    }

    public DynamicDetailBean.ImagesBean getLink() {
        return link;
    }

    public void setLink(DynamicDetailBean.ImagesBean link) {
        this.link = link;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DynamicDetailBean.ImagesBean getVideo_url() {
        return video_url;
    }

    public void setVideo_url(DynamicDetailBean.ImagesBean video_url) {
        this.video_url = video_url;
    }
}
