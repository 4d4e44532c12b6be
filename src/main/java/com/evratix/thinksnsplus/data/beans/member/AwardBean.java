/*
 * Wraps a single int amount so it can be passed as an Android Parcel or written with Java
 * serialization.
 */
package com.evratix.thinksnsplus.data.beans.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AwardBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private int amount;

    public AwardBean() {
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel form is this one int, which the Parcel constructor reads back with readInt,
        // so the two methods must change together.
        dest.writeInt(this.amount);
    }

    protected AwardBean(Parcel in) {
        this.amount = in.readInt();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild single instances
     * and arrays.
     */
    public static final Creator<AwardBean> CREATOR = new Creator<AwardBean>() {
        @Override
        public AwardBean createFromParcel(Parcel source) {
            return new AwardBean(source);
        }

        @Override
        public AwardBean[] newArray(int size) {
            return new AwardBean[size];
        }
    };
}
