/*
 * Holds the timing and number values of one entry as a serializable bean, with a list of child
 * TimeData entries so entries can nest; setters store values and getters return them unchanged.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class TimeData implements Serializable {

    private int midNum;
    private long diff;
    private long timeDiff;
    /**
     * The getter returns this very array, so a caller that writes into it changes the bean, and
     * setMids likewise keeps the caller's array rather than a copy.
     */
    private int[] mids;
    private int yueqiYinSeNum;
    private String typeName;
    private int controllerNum;
    private int channal;
    private List<TimeData> list;

    public int getChannal() {
        return channal;
    }

    public int getControllerNum() {
        return controllerNum;
    }

    public long getDiff() {
        return diff;
    }

    public List<TimeData> getList() {
        return list;
    }

    public int getMidNum() {
        return midNum;
    }

    public int[] getMids() {
        return mids;
    }

    public long getTimeDiff() {
        return timeDiff;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getYueqiYinSeNum() {
        return yueqiYinSeNum;
    }

    public void setChannal(int channal) {
        this.channal = channal;
    }

    public void setControllerNum(int controllerNum) {
        this.controllerNum = controllerNum;
    }

    public void setDiff(long diff) {
        this.diff = diff;
    }

    public void setList(List<TimeData> list) {
        this.list = list;
    }

    public void setMidNum(int midNum) {
        this.midNum = midNum;
    }

    public void setMids(int[] mids) {
        this.mids = mids;
    }

    public void setTimeDiff(long timeDiff) {
        this.timeDiff = timeDiff;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setYueqiYinSeNum(int yueqiYinSeNum) {
        this.yueqiYinSeNum = yueqiYinSeNum;
    }

    @Override
    public String toString() {
        // Shows only six fields and leaves out controllerNum, channal and list; Arrays.toString
        // prints mids as null or in a form like [3, 7], and a null typeName appears in quotes,
        // e.g. {midNum=2, diff=0, timeDiff=120, mids=[3, 7], yueqiYinSeNum=1, typeName='null'}.
        return "{" +
               "midNum=" + midNum +
               ", diff=" + diff +
               ", timeDiff=" + timeDiff +
               ", mids=" + Arrays.toString(mids) +
               ", yueqiYinSeNum=" + yueqiYinSeNum +
               ", typeName='" + typeName + '\'' +
               '}';
    }
}
