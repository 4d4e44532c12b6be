/*
 * Holds a notice made of a color string, content text, an array of time strings and a boolean
 * status.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import java.io.Serializable;

public class ChatServiceNoriceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String color;
    private String content;
    /**
     * The array is stored and returned as given, not copied, so a change made through either
     * reference shows up in this bean.
     */
    private String[] time;
    private boolean status;

    public ChatServiceNoriceBean() {
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getTime() {
        return time;
    }

    public void setTime(String[] time) {
        this.time = time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
