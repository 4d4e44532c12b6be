/*
 * Holds a category's id, name and selected flag, and can travel either by Java serialization or as
 * an Android Parcel. writeToParcel and the Parcel constructor handle the same three fields in the
 * same order, and the platform rebuilds instances through CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class KownCategorysBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    /**
     * Selection state kept next to the id and name. It is false until set and is carried in both
     * the parcel and the serial form.
     */
    private boolean choosed;

    public KownCategorysBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, so a null id survives the round trip. The constructor
        // reads it back with readValue from the same position.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    protected KownCategorysBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.choosed = in.readByte() != 0;
    }

    public static final Creator<KownCategorysBean> CREATOR = new Creator<KownCategorysBean>() {
        @Override
        public KownCategorysBean createFromParcel(Parcel source) {
            return new KownCategorysBean(source);
        }

        @Override
        public KownCategorysBean[] newArray(int size) {
            return new KownCategorysBean[size];
        }
    };
}
