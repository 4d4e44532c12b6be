package com.evratix.thinksnsplus.modules.home.video.module;

import java.io.Serializable;

/**
 * 动态、探戈、曲谱附带的音频
 */
public class AudioBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 音频播放地址 */
    private String url;

    public AudioBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
