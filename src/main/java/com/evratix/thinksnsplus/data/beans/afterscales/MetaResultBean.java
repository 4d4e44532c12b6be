/*
 * Holds an order summary: order id, user id, title, price, quantity and a direction number. It can
 * be passed in a Parcel as well as serialized. writeToParcel and the Parcel constructor handle the
 * six fields in one fixed order, five strings followed by one int.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MetaResultBean implements Serializable, Parcelable {
    /**
     * order_id : 2
     * user_id : 1
     * title : xxxxxxxxxxx1x1x1x1x
     * price : 98
     * num : 1
     * direction : 1
     */

    private String order_id;
    private String user_id;
    private String title;
    /**
     * Price and num are strings although the sample shows 98 and 1, so any arithmetic on them
     * needs parsing first.
     */
    private String price;
    private String num;
    /**
     * The only non-string field, so it defaults to 0 when never set and travels through the Parcel
     * with writeInt and readInt; the sample shows 1.
     */
    private int direction;


    public int getDirection() {
        return direction;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeString(this.user_id);
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeString(this.num);
        dest.writeInt(this.direction);
    }

    /**
     * The only declared constructor, so the class has no no-arg constructor; every field comes
     * from the Parcel in write order.
     */
    public MetaResultBean(Parcel in) {
        this.order_id = in.readString();
        this.user_id = in.readString();
        this.title = in.readString();
        this.price = in.readString();
        this.num = in.readString();
        this.direction = in.readInt();
    }

    /**
     * The static CREATOR that Parcelable requires for rebuilding beans and typed arrays from a
     * Parcel.
     */
    public static final Creator<MetaResultBean> CREATOR = new Creator<MetaResultBean>() {
        @Override
        public MetaResultBean createFromParcel(Parcel source) {
            return new MetaResultBean(source);
        }

        @Override
        public MetaResultBean[] newArray(int size) {
            return new MetaResultBean[size];
        }
    };
}
