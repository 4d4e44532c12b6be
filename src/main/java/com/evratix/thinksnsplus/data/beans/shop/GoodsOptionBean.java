/*
 * Holds one goods option: id, name, inventory and an extra integer. It can be passed as a
 * Parcelable or Java-serialized. writeToParcel and the Parcel constructor exchange the fields in
 * one fixed order: id, name, inventory, extra. CREATOR turns a parcel back into an instance
 * through that constructor.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GoodsOptionBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private int inventory;
    private int extra;

    public GoodsOptionBean() {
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

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id distinct from any real value, because it records the type
        // before the data.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.inventory);
        dest.writeInt(this.extra);
    }

    protected GoodsOptionBean(Parcel in) {
        // The reads follow the write order exactly; the two ints at the end are told apart only by
        // their position.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.inventory = in.readInt();
        this.extra = in.readInt();
    }

    public static final Creator<GoodsOptionBean> CREATOR = new Creator<GoodsOptionBean>() {
        @Override
        public GoodsOptionBean createFromParcel(Parcel source) {
            return new GoodsOptionBean(source);
        }

        @Override
        public GoodsOptionBean[] newArray(int size) {
            return new GoodsOptionBean[size];
        }
    };
}
