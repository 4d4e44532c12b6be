/*
 * Serializable bean pairing a title string with an int resId. A new instance has title null and
 * resId 0 until the setters run.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

public class VipPrivilegeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private int resId;

    public VipPrivilegeBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
