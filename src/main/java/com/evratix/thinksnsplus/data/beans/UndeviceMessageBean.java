package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class UndeviceMessageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String attach_array;
    private String bg_img;
    private List<UndeviceMessageBean> child;
    private String title;
    private String video_array;

    public UndeviceMessageBean() {
    }

    public String getAttach_array() {
        return attach_array;
    }

    public void setAttach_array(String attach_array) {
        this.attach_array = attach_array;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public List<UndeviceMessageBean> getChild() {
        return child;
    }

    public void setChild(List<UndeviceMessageBean> child) {
        this.child = child;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo_array() {
        return video_array;
    }

    public void setVideo_array(String video_array) {
        this.video_array = video_array;
    }
}
