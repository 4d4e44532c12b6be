/*
 * Represents one cart entry: its own id, the commodity id and the full GoodsBean, the chosen
 * option string, the quantity and a selection flag. It moves between Android components as a
 * Parcelable and can also be Java-serialized. The writer and the Parcel constructor must keep the
 * same six fields in the same order.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ShoppingCartOrderBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private long commodity_id;
    private GoodsBean commodity;
    private String commodity_option;
    private int quantity;
    /**
     * The selection flag is returned by both getChoosed and isChoosed, and it is parceled as one
     * byte.
     */
    private boolean choosed;

    public ShoppingCartOrderBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean getChoosed() {
        return choosed;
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

    /**
     * Writes id, commodity_id, commodity, commodity_option, quantity and choosed in that order.
     * The Parcel constructor reads them back in the same order, so any change must be made in both
     * places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.commodity_id);
        // writeParcelable records the GoodsBean class name before its data, so the reader can
        // rebuild it through the GoodsBean class loader. A null commodity is written and read back
        // as null.
        dest.writeParcelable(this.commodity, flags);
        dest.writeString(this.commodity_option);
        dest.writeInt(this.quantity);
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    protected ShoppingCartOrderBean(Parcel in) {
        this.id = in.readInt();
        this.commodity_id = in.readLong();
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.commodity_option = in.readString();
        this.quantity = in.readInt();
        this.choosed = in.readByte() != 0;
    }

    public static final Creator<ShoppingCartOrderBean> CREATOR = new Creator<ShoppingCartOrderBean>() {
        @Override
        public ShoppingCartOrderBean createFromParcel(Parcel source) {
            return new ShoppingCartOrderBean(source);
        }

        @Override
        public ShoppingCartOrderBean[] newArray(int size) {
            return new ShoppingCartOrderBean[size];
        }
    };
}
