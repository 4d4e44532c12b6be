/*
 * Serializable holder of a name string and three ints: color, ivBg and colorBg.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

public class MidColorBean implements Serializable {

    private String name;
    /**
     * All three int fields default to 0 until set, and the class attaches no meaning or validation
     * to their values.
     */
    private int color;
    private int ivBg;
    private int colorBg;

    public int getColor() {
        return color;
    }

    public int getColorBg() {
        return colorBg;
    }

    public int getIvBg() {
        return ivBg;
    }

    public String getName() {
        return name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
    }

    public void setIvBg(int ivBg) {
        this.ivBg = ivBg;
    }

    public void setName(String name) {
        this.name = name;
    }
}
