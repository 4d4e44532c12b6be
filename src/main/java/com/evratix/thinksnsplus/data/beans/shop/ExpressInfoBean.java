/*
 * Describes one shipment: its id, number, creation time string, the ExpressCompany that carries it
 * and the list of ExpressDetailBean steps. Besides Java serialization, it writes itself to a
 * Parcel. The company is nested as a Parcelable and the steps as a typed list, so all three bean
 * types are rebuilt together when one ExpressInfoBean is read back.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpressInfoBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    private String number;
    private String created_at;
    private ExpressCompany company;
    private List<ExpressDetailBean> infos;

    public ExpressInfoBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public ExpressCompany getCompany() {
        return company;
    }

    public void setCompany(ExpressCompany company) {
        this.company = company;
    }

    public List<ExpressDetailBean> getInfos() {
        return infos;
    }

    public void setInfos(List<ExpressDetailBean> infos) {
        this.infos = infos;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.number);
        dest.writeString(this.created_at);
        // writeParcelable stores the company's class name before its data, and a null company is
        // written as null and comes back null from readParcelable.
        dest.writeParcelable(this.company, flags);
        // A null step list is written as a marker, and createTypedArrayList returns null for it,
        // so getInfos can still be null after a round trip.
        dest.writeTypedList(this.infos);
    }

    protected ExpressInfoBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.number = in.readString();
        this.created_at = in.readString();
        // The class loader of ExpressCompany lets readParcelable find and instantiate the class by
        // the name written in writeToParcel.
        this.company = in.readParcelable(ExpressCompany.class.getClassLoader());
        this.infos = in.createTypedArrayList(ExpressDetailBean.CREATOR);
    }

    public static final Creator<ExpressInfoBean> CREATOR = new Creator<ExpressInfoBean>() {
        @Override
        public ExpressInfoBean createFromParcel(Parcel source) {
            return new ExpressInfoBean(source);
        }

        @Override
        public ExpressInfoBean[] newArray(int size) {
            return new ExpressInfoBean[size];
        }
    };
}
