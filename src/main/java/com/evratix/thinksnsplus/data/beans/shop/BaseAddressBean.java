/*
 * Represents an address node with a code, a name and a list of child nodes of the same type,
 * forming a tree that can be parceled or serialized. The parcel form writes the parent
 * BaseListBean data first, then code, name and children, and the Parcel constructor reads them
 * back in that same order.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseAddressBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    /**
     * Recursive field: each child is a BaseAddressBean with its own children, so writeTypedList
     * descends through the whole tree. A null list is written as a marker and read back as null.
     */
    private List<BaseAddressBean> children;

    public BaseAddressBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BaseAddressBean> getChildren() {
        return children;
    }

    public void setChildren(List<BaseAddressBean> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeTypedList(this.children);
    }

    protected BaseAddressBean(Parcel in) {
        super(in);
        this.code = in.readString();
        this.name = in.readString();
        // Rebuilds each child with this class's own CREATOR, and each child then reads its own
        // children, so the read recursion follows the depth of the tree.
        this.children = in.createTypedArrayList(BaseAddressBean.CREATOR);
    }

    public static final Creator<BaseAddressBean> CREATOR = new Creator<BaseAddressBean>() {
        @Override
        public BaseAddressBean createFromParcel(Parcel source) {
            return new BaseAddressBean(source);
        }

        @Override
        public BaseAddressBean[] newArray(int size) {
            return new BaseAddressBean[size];
        }
    };
}
