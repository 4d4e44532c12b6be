/*
 * Serializable location holding only a name, plus a static helper that turns a possibly null bean
 * into display text.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;

    public LocationBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * 列表里展示的位置文字
     */
    public static String getlocation(LocationBean locationBean) {
        // A null bean gives an empty string, but a bean whose name is null still returns null, so
        // callers that need text must check for that too.
        return locationBean == null ? "" : locationBean.getName();
    }
}
