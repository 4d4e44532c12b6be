/*
 * Holds one boolean payment-check status that can be passed between Android components as a single
 * Parcel byte or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CheckPayBean implements Serializable, Parcelable {

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes true as 1 and false as 0. The Parcel constructor reads back exactly one byte, so
        // both sides must keep handling this single byte the same way.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckPayBean(Parcel in) {
        this.status = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CheckPayBean> CREATOR = new Parcelable.Creator<CheckPayBean>() {
        @Override
        public CheckPayBean createFromParcel(Parcel source) {
            return new CheckPayBean(source);
        }

        @Override
        public CheckPayBean[] newArray(int size) {
            return new CheckPayBean[size];
        }
    };
}
