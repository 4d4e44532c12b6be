/*
 * Describes one pickup day: a date string, a display form of that date and a list of time-slot
 * labels for that day.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;
import java.util.List;

public class PickupTimeBean implements Serializable{

    /**
     * date : 2017-08-23
     * show_date : 8月23日
     * time : ["上午"]
     */

    private String date;
    private String show_date;
    /**
     * A day can offer several slots, though the sample shows only one; the setter stores the
     * caller's list reference.
     */
    private List<String> time ;

    public String getDate() {
        return date;
    }

    public String getShow_date() {
        return show_date;
    }

    public List<String> getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }
}
