/*
 * Groups a list of PrizeDataBean items with a LinksBean and a MetaBean, matching a JSON body with
 * data, links and meta parts. It implements Serializable and Parcelable.
 */
package com.evratix.thinksnsplus.data.beans.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PrizeBean implements Serializable,Parcelable {

    private List<PrizeDataBean> data;
    private LinksBean links;
    private MetaBean meta;

    public PrizeBean(Parcel in) {
        // The Parcel carries the data list alone, written by writeTypedList and rebuilt here with
        // PrizeDataBean.CREATOR; links and meta start null on an instance built this way.
        data = in.createTypedArrayList(PrizeDataBean.CREATOR);
    }

    public List<PrizeDataBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setData(List<PrizeDataBean> data) {
        this.data = data;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels a PrizeBean.
     */
    public static final Creator<PrizeBean> CREATOR = new Creator<PrizeBean>() {
        @Override
        public PrizeBean createFromParcel(Parcel in) {
            return new PrizeBean(in);
        }

        @Override
        public PrizeBean[] newArray(int size) {
            return new PrizeBean[size];
        }
    };


}
