/*
 * Holds a category with a string id, a name and an ischoose selection flag.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic;

import java.io.Serializable;

public class CategoriesBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /**
     * Defaults to false and changes only through setIschoose. Nothing here limits the selection to
     * one category at a time.
     */
    private boolean ischoose;

    public CategoriesBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}
