package com.evratix.thinksnsplus.modules.evdenex.adapter;

import java.io.Serializable;

/**
 * Item for EvdeNexMakeAdapter. pathUrl is loaded as the cover image, and type 2 adds the video
 * badge.
 */
public class EvdeNexMakeBean implements Serializable {
    private String pathUrl;
    private int type;//2 视频

    public String getPathUrl() {
        return pathUrl;
    }

    public int getType() {
        return type;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
