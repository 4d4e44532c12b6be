package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

public class SendChapterBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean published;

    public SendChapterBean() {
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }
}
