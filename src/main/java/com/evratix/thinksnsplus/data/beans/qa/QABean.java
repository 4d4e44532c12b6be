/*
 * Minimal id-and-title pair, serializable, whose int id defaults to 0 when unset.
 */
package com.evratix.thinksnsplus.data.beans.qa;

import java.io.Serializable;

public class QABean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String title;

    public QABean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
