/*
 * Holds a reference to a server file as three strings (node, url, vendor). It can be passed
 * between Android components as a Parcel or saved with Java serialization. The Parcel constructor
 * reads the strings back in the order writeToParcel writes them, and CREATOR hands that
 * constructor to the platform for unparceling.
 */
package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A file on the server (avatar, cover, image): its node (file id), url and storage vendor.
 */
public class Avatar implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String node;
    private String url;
    private String vendor;

    public Avatar() {
    }

    /**
     * Sets only the node, so url and vendor stay null until the object is filled some other way.
     */
    public Avatar(String node) {
        this.node = node;
    }

    /**
     * Reads node, url and vendor in the same order writeToParcel writes them. If either side is
     * reordered, the fields are swapped without any error, because all three are plain strings.
     */
    protected Avatar(Parcel in) {
        this.node = in.readString();
        this.url = in.readString();
        this.vendor = in.readString();
    }

    public String getNode() {
        return node;
    }

    public String getUrl() {
        return url;
    }

    public String getVendor() {
        return vendor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.node);
        dest.writeString(this.url);
        dest.writeString(this.vendor);
    }

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel source) {
            return new Avatar(source);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}
