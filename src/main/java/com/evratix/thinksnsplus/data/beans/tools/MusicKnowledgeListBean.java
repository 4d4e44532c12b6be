/*
 * Describes one list entry: an int id, a title, content text, an image string and a view count.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import java.io.Serializable;

public class MusicKnowledgeListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The content is held as one string, and this class sets no length limit on it.
     */
    private String content;
    private int id;
    private String image;
    private String title;
    /**
     * views_count is an int, so an unset value reads as 0, and counts above Integer.MAX_VALUE
     * cannot be held.
     */
    private int views_count;

    public MusicKnowledgeListBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }
}
