/*
 * Gift record that can be serialized or written to an Android Parcel. writeToParcel and the Parcel
 * constructor handle the same six fields in the same order, and CREATOR calls that constructor to
 * rebuild a gift on the receiving side. Any added field must go into both methods at the same
 * position, or every later field will be read from the wrong bytes.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

public class GiftBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private Avatar effect_icon;
    private Avatar icon;
    private long id;
    private String name;
    private int numbers;
    private int price;

    public GiftBean() {
    }

    public Avatar getEffect_icon() {
        return effect_icon;
    }

    public void setEffect_icon(Avatar effect_icon) {
        this.effect_icon = effect_icon;
    }

    public Avatar getIcon() {
        return icon;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that this parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is effect_icon, icon, id, name, numbers, price, and the constructor below must
        // read it back in exactly this order.
        dest.writeParcelable(this.effect_icon, flags);
        dest.writeParcelable(this.icon, flags);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.numbers);
        dest.writeInt(this.price);
    }

    protected GiftBean(Parcel in) {
        // Each Avatar is read using Avatar's own class loader so that Parcel can find its CREATOR,
        // and a null icon written earlier comes back as null.
        this.effect_icon = in.readParcelable(Avatar.class.getClassLoader());
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.id = in.readLong();
        this.name = in.readString();
        this.numbers = in.readInt();
        this.price = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild GiftBean objects from a parcel
     * and to allocate typed arrays.
     */
    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
