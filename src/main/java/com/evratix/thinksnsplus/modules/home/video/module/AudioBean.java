/*
 * Serializable holder for an audio clip's play URL, resource identifier and duration kept as
 * display text. Only the URL has a setter here; resource and duration are read-only through this
 * class.
 */
package com.evratix.thinksnsplus.modules.home.video.module;

import java.io.Serializable;

/**
 * 动态、探戈、曲谱附带的音频
 */
public class AudioBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;

    /** 音频播放地址 */
    private String url;
    /** 音频文件（上传后的资源标识）；没有时为空 */
    private String resource;
    /** 时长，按显示用的文字保存 */
    private String duration;

    public AudioBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResource() {
        return resource;
    }

    public String getDuration() {
        return duration;
    }
}
