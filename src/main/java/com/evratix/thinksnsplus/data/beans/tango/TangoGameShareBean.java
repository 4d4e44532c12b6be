/*
 * Holds the text of a share item: title, subtitle, type and score. All four are strings with no
 * checks, and each is null until set.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

public class TangoGameShareBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The score is text, so sorting or comparing scores numerically needs parsing first; as
     * strings, "9" sorts after "10".
     */
    private String score;
    private String subtitle;
    private String title;
    private String type;

    public TangoGameShareBean() {
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
