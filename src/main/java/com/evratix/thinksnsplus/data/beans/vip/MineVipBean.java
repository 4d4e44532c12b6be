/*
 * Holds four string fields about a membership: level, end time, name and expiry. It can be passed
 * through Java serialization or as four consecutive Parcel strings. Values are kept exactly as
 * given by the setters or the Parcel, with no parsing or validation.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MineVipBean implements Serializable,Parcelable {
    /**
     * A fixed serial version keeps Java deserialization from rejecting stored data when a change
     * alters the default computed value.
     */
    private static final long serialVersionUID = 6556929591120392294L;

    private String level;
    private String end_time;
    private String name;
    private String expired;

    public MineVipBean() {
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored String unchanged, possibly null, rather than a boolean. Callers must
     * interpret its text themselves.
     */
    public String isExpired() {
        return expired;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.level);
        dest.writeString(this.end_time);
        dest.writeString(this.name);
        dest.writeString(this.expired);
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Swapping any two reads would
     * silently exchange those values.
     */
    public MineVipBean(Parcel in) {
        this.level = in.readString();
        this.end_time = in.readString();
        this.name = in.readString();
        this.expired = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MineVipBean> CREATOR = new Parcelable.Creator<MineVipBean>() {
        @Override
        public MineVipBean createFromParcel(Parcel source) {
            return new MineVipBean(source);
        }

        @Override
        public MineVipBean[] newArray(int size) {
            return new MineVipBean[size];
        }
    };
}
