package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class MusicAddBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> message;

    public MusicAddBean() {
    }

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }
}
