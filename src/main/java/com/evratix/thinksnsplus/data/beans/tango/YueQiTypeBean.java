/*
 * Pairs a name with an int num through plain getters and setters. num reads as 0 and name as null
 * until set.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

public class YueQiTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private int num;

    public YueQiTypeBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
