/*
 * Serializable check-in summary with a list of per-day entries held in the nested CheckInListBean.
 * Both levels only carry values through getters and setters, and unset numbers and flags default
 * to 0 and false.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class CheckInBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int get_integral;
    private int nextDayIntegral;
    private int signDay;
    /**
     * Stays null until setSignList runs; the no-arg constructor does not create an empty list, so
     * callers must check for null before iterating.
     */
    private List<CheckInListBean> signList;
    private boolean is_sign;

    public CheckInBean() {
    }

    public int getGet_integral() {
        return get_integral;
    }

    public void setGet_integral(int get_integral) {
        this.get_integral = get_integral;
    }

    public int getNextDayIntegral() {
        return nextDayIntegral;
    }

    public void setNextDayIntegral(int nextDayIntegral) {
        this.nextDayIntegral = nextDayIntegral;
    }

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public List<CheckInListBean> getSignList() {
        return signList;
    }

    public void setSignList(List<CheckInListBean> signList) {
        this.signList = signList;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer CheckInBean; it
     * declares its own serialVersionUID because each Serializable class is versioned on its own.
     */
    public static class CheckInListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int day;
        private int get_integral;
        private boolean is_sign;
        /**
         * Set independently of is_sign, so any combination of the two booleans can be stored on
         * one entry.
         */
        private boolean today;

        public CheckInListBean() {
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getGet_integral() {
            return get_integral;
        }

        public void setGet_integral(int get_integral) {
            this.get_integral = get_integral;
        }

        public boolean isIs_sign() {
            return is_sign;
        }

        public void setIs_sign(boolean is_sign) {
            this.is_sign = is_sign;
        }

        public boolean isToday() {
            return today;
        }

        public void setToday(boolean today) {
            this.today = today;
        }
    }
}
