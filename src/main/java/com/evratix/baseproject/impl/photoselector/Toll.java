/*
 * Parcelable pair of toll type and toll money, compared on both fields and written to the parcel
 * as type first, then money.
 */
package com.evratix.baseproject.impl.photoselector;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片收费设置：收费方式（1000 查看收费，其他为下载收费）和金额。
 */
public class Toll implements Parcelable {
    private int toll_type;
    /**
     * Stored as a long; ImageBean reports 0 in its place when no Toll is attached.
     */
    private long toll_money;

    public Toll(int toll_type, long toll_money) {
        this.toll_type = toll_type;
        this.toll_money = toll_money;
    }

    protected Toll(Parcel in) {
        toll_type = in.readInt();
        toll_money = in.readLong();
    }

    public int getToll_type() {
        return toll_type;
    }

    public long getToll_money() {
        return toll_money;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Toll)) {
            return false;
        }
        Toll toll = (Toll) o;
        // Two tolls are equal only when both type and money match.
        return toll_type == toll.toll_type && toll_money == toll.toll_money;
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XOR of its high and low halves, as Long.hashCode does;
        // type 1 with money 500 gives 31 + 500 = 531.
        return 31 * toll_type + (int) (toll_money ^ (toll_money >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: the int type first, then the long money.
        dest.writeInt(toll_type);
        dest.writeLong(toll_money);
    }

    public static final Creator<Toll> CREATOR = new Creator<Toll>() {
        @Override
        public Toll createFromParcel(Parcel in) {
            return new Toll(in);
        }

        @Override
        public Toll[] newArray(int size) {
            return new Toll[size];
        }
    };
}
