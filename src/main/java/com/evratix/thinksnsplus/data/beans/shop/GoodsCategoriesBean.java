/*
 * Holds a shop goods category: id, name, icon, selection flag and sort value. It can be passed
 * between Android components as a Parcelable or stored through Java serialization. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: id, name, icon, choosed,
 * sort. CREATOR rebuilds each instance through that constructor, so adding a field means changing
 * both methods at the same position.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

public class GoodsCategoriesBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so a category without an id stays null instead of 0.
     */
    private Long id;
    private String name;
    private Avatar icon;
    private boolean choosed;
    /**
     * 排序值，大的在前
     */
    private int sort;

    public GoodsCategoriesBean() {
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

    public Avatar getIcon() {
        return icon;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag ahead of the value, so a null id survives the round trip; a
        // plain writeLong would fail on null.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.icon, flags);
        // The boolean is stored as a byte, 1 for true and 0 for false, and read back as any
        // nonzero byte meaning true.
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sort);
    }

    protected GoodsCategoriesBean(Parcel in) {
        // The reads mirror writeToParcel step for step; if a read is reordered, the later fields
        // get the wrong bytes.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.choosed = in.readByte() != 0;
        this.sort = in.readInt();
    }

    public static final Creator<GoodsCategoriesBean> CREATOR = new Creator<GoodsCategoriesBean>() {
        @Override
        public GoodsCategoriesBean createFromParcel(Parcel source) {
            return new GoodsCategoriesBean(source);
        }

        @Override
        public GoodsCategoriesBean[] newArray(int size) {
            return new GoodsCategoriesBean[size];
        }
    };
}
