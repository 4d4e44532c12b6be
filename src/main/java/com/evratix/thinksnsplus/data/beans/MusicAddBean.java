/*
 * Serializable holder for a single message string, with a getter and setter.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class MusicAddBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String message;

    public MusicAddBean() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
