/*
 * Wraps a single content string in a Java-serializable bean; nothing parses or checks it, and it
 * is null until set.
 */
package com.evratix.thinksnsplus.data.beans.home;

import java.io.Serializable;

public class SmallVideoListBeans implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;

    public SmallVideoListBeans() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
