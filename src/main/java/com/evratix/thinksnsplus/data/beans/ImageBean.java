/*
 * Image holding a single url string, which can be serialized or written to an Android Parcel. The
 * url is the only value carried, and CREATOR rebuilds the object from it.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private String url;

    public ImageBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so an unset url round-trips as null.
        dest.writeString(this.url);
    }

    protected ImageBean(Parcel in) {
        // This must stay the single read that matches the single write in writeToParcel.
        this.url = in.readString();
    }

    /**
     * Android finds this static CREATOR by name whenever it rebuilds ImageBean objects or arrays
     * from a parcel.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
