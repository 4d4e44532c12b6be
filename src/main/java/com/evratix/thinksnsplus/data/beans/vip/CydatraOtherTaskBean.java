/*
 * Carries one task record made of a type string and five int counters, with plain accessors and
 * Parcelable support. A Parcel is read back by position, so the Parcel constructor and
 * writeToParcel must handle the six fields in the same order: type, max, current, hit_count,
 * hit_increment, how_increment. Getters and setters only store and return values, with no range
 * checks between the counters.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CydatraOtherTaskBean implements Parcelable, Serializable {

    private String type;
    private int max;
    private int current;
    private int hit_count;
    private int hit_increment;
    private int how_increment;

    /**
     * This is the only declared constructor, so instances are built from a Parcel. Each read takes
     * the next value in the order writeToParcel wrote it, so inserting or moving one read shifts
     * every later value into the wrong field.
     */
    public CydatraOtherTaskBean(Parcel in) {
        this.type = in.readString();
        this.max = in.readInt();
        this.current = in.readInt();
        this.hit_count = in.readInt();
        this.hit_increment = in.readInt();
        this.how_increment = in.readInt();
    }

    public int getCurrent() {
        return current;
    }

    public int getHit_count() {
        return hit_count;
    }

    public int getHit_increment() {
        return hit_increment;
    }

    public int getHow_increment() {
        return how_increment;
    }

    public int getMax() {
        return max;
    }

    public String getType() {
        return type;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHit_count(int hit_count) {
        this.hit_count = hit_count;
    }

    public void setHit_increment(int hit_increment) {
        this.hit_increment = hit_increment;
    }

    public void setHow_increment(int how_increment) {
        this.how_increment = how_increment;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.max);
        dest.writeInt(this.current);
        dest.writeInt(this.hit_count);
        dest.writeInt(this.hit_increment);
        dest.writeInt(this.how_increment);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field written to the Parcel is a file descriptor.
        return 0;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel. newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<CydatraOtherTaskBean> CREATOR = new Parcelable.Creator<CydatraOtherTaskBean>() {
        @Override
        public CydatraOtherTaskBean createFromParcel(Parcel source) {
            return new CydatraOtherTaskBean(source);
        }

        @Override
        public CydatraOtherTaskBean[] newArray(int size) {
            return new CydatraOtherTaskBean[size];
        }
    };
}
