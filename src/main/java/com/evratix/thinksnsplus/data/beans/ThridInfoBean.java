/*
 * Holds a provider name, an access token, a display name, an avatar and a location, all as
 * strings. It supports both Java serialization and the Android Parcel mechanism.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Implements Parcelable and Serializable, so an instance can go through a Bundle either way.
 */
public class ThridInfoBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private String provider;
    private String access_token;
    private String name;
    private String avatar;
    private String location;

    public ThridInfoBean() {
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
    
    /**
     * Sets all five strings in one call. The no-arg constructor leaves them null.
     */
    public ThridInfoBean(String provider, String access_token, String name, String avatar, String location) {
        this.provider = provider;
        this.access_token = access_token;
        this.name = name;
        this.avatar = avatar;
        this.location = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in a fixed order: provider, access_token, name, avatar,
        // location. The parcel constructor below must read in exactly this order, or values land
        // in the wrong fields.
        dest.writeString(this.provider);
        dest.writeString(this.access_token);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.location);
    }

    /**
     * Reads back the five strings in the write order above.
     */
    protected ThridInfoBean(Parcel in) {
        this.provider = in.readString();
        this.access_token = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.location = in.readString();
    }

    /**
     * Parcel factory. createFromParcel goes through the protected constructor, and newArray makes
     * an array of the requested size with null slots.
     */
    public static final Creator<ThridInfoBean> CREATOR = new Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel source) {
            return new ThridInfoBean(source);
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
