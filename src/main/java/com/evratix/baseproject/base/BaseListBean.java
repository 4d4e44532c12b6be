/*
 * Carries the paging cursor, maxId, that list items share. It is both Parcelable and Serializable,
 * so subclasses can travel in a Parcel or be stored whole.
 */
package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the beans shown in a TSListFragment: the max id is the paging cursor of its item.
 */
public class BaseListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so an item can have no cursor at all (null) rather than a made-up number.
     */
    private Long maxId;

    public BaseListBean() {
    }

    protected BaseListBean(Parcel in) {
        // writeValue and readValue, used with the Long class loader, carry a null maxId through
        // the Parcel as null.
        this.maxId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getMaxId() {
        return maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.maxId);
    }

    public static final Creator<BaseListBean> CREATOR = new Creator<BaseListBean>() {
        @Override
        public BaseListBean createFromParcel(Parcel source) {
            return new BaseListBean(source);
        }

        @Override
        public BaseListBean[] newArray(int size) {
            return new BaseListBean[size];
        }
    };
}
