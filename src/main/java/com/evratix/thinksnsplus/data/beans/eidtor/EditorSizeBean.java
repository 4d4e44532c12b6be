/*
 * Holds a width and a height as ints in a Java-serializable bean; both are 0 until set, and
 * nothing keeps them positive.
 */
package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

public class EditorSizeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int width;
    private int height;

    public EditorSizeBean() {
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
