/*
 * Carries one step of an express record (a time string, a content text and an int status) and can
 * be passed either by Java serialization or through a Parcel after the BaseListBean state.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class ExpressDetailBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String time;
    private String content;
    /**
     * This is a plain int, so a bean whose status was never set reads back as 0.
     */
    private int status;

    public ExpressDetailBean() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass state, then time, content and status; the Parcel constructor must
        // read the same values in this order, or each value lands in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.time);
        dest.writeString(this.content);
        dest.writeInt(this.status);
    }

    /**
     * CREATOR below calls this to rebuild a bean from a Parcel, chaining to BaseListBean first.
     */
    protected ExpressDetailBean(Parcel in) {
        super(in);
        this.time = in.readString();
        this.content = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<ExpressDetailBean> CREATOR = new Creator<ExpressDetailBean>() {
        @Override
        public ExpressDetailBean createFromParcel(Parcel source) {
            return new ExpressDetailBean(source);
        }

        @Override
        public ExpressDetailBean[] newArray(int size) {
            return new ExpressDetailBean[size];
        }
    };
}
