/*
 * Serializable top-category item pairing an int icon value with a name and a long id.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class HomeTopClassifyBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Because iconRes is a primitive int, it reads as 0 when it is never set, and nothing here
     * checks that value.
     */
    private int iconRes;
    private String name;
    private long id;

    public HomeTopClassifyBean() {
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
