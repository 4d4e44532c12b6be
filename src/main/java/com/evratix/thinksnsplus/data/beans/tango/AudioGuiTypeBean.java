/*
 * Serializable holder pairing a name string with an integer position; both are plain fields with
 * no checks, and the position defaults to 0 until set.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

public class AudioGuiTypeBean implements Serializable{

    private String name;
    private int positionNum;

    public String getName() {
        return name;
    }

    public int getPositionNum() {
        return positionNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionNum(int positionNum) {
        this.positionNum = positionNum;
    }
}
