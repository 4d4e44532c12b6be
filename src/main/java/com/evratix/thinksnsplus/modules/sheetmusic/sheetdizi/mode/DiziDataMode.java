/*
 * Plain mutable holder for one note entry: a double duration, integer end, f_note and note values,
 * and a click flag.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode;

public class DiziDataMode {

    private double duration;
    private int end;
    private int f_note;
    private int note;

    /**
     * Starts false, so a new entry counts as not clicked until setClick(true) is called.
     */
    private boolean click = false;

    public double getDuration() {
        return duration;
    }

    public int getEnd() {
        return end;
    }

    public int getF_note() {
        return f_note;
    }

    public int getNote() {
        return note;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setF_note(int f_note) {
        this.f_note = f_note;
    }

    public void setNote(int note) {
        this.note = note;
    }
}
