/*
 * Holds a brand's Long id, name and Avatar as a BaseListBean item whose id also serves as the
 * paging cursor. Parceling writes the parent data first, then id, name and avatar, and the Parcel
 * constructor reads them back in the same order with matching readers.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class BrandBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private Avatar avatar;

    public BrandBean() {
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

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // id is a nullable Long, so a brand whose id was never set returns a null cursor.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue is used instead of writeLong so that a null id can be written and read back
        // as null.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // writeParcelable stores Avatar's class name with its data, and readParcelable needs
        // Avatar's class loader to resolve that name.
        dest.writeParcelable(this.avatar, flags);
    }

    protected BrandBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
    }

    public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
        @Override
        public BrandBean createFromParcel(Parcel source) {
            return new BrandBean(source);
        }

        @Override
        public BrandBean[] newArray(int size) {
            return new BrandBean[size];
        }
    };
}
