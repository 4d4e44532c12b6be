/*
 * Holds one express company as a list item, an id and a name, that can be passed either as a
 * Java-serialized object or through an Android Parcel; the Parcel path writes the BaseListBean
 * state first and then the two fields.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class ExpressCompany extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    private String name;

    /**
     * The public no-argument constructor lets the bean be created empty and filled through the
     * setters.
     */
    public ExpressCompany() {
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

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // The primitive id is boxed here, so this cursor is never null; a bean whose id was never
        // set gives 0.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must go first because the Parcel constructor reads it first with
        // super(in); id then name follow in the same order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    protected ExpressCompany(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.name = in.readString();
    }

    public static final Creator<ExpressCompany> CREATOR = new Creator<ExpressCompany>() {
        @Override
        public ExpressCompany createFromParcel(Parcel source) {
            return new ExpressCompany(source);
        }

        @Override
        public ExpressCompany[] newArray(int size) {
            return new ExpressCompany[size];
        }
    };
}
