/*
 * Serializable search-history entry holding the content string, an int type and a long
 * create_time.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class SearchHistoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;
    /**
     * type is a raw int, and this class does not check that it falls in any range.
     */
    private int type;
    /**
     * create_time is a long, and it reads as 0 when it is never set.
     */
    private long create_time;

    public SearchHistoryBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
