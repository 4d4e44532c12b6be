/*
 * Carries one rank entry, a rank string, a nested topic and a total string, on top of the fields
 * of BaseListBean. It can travel by Java serialization or through an Android Parcel. On the Parcel
 * path, writeToParcel and the Parcel constructor must both handle the parent's fields first and
 * then rank, topic and total in that order, or values land in the wrong fields.
 */
package com.evratix.thinksnsplus.data.beans.circle_rank;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.io.Serializable;

public class CircleRankListBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String rank;
    private CircleListBean topic;
    private String total;

    public CircleRankListBean() {
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public CircleListBean getTopic() {
        return topic;
    }

    public void setTopic(CircleListBean topic) {
        this.topic = topic;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.rank);
        dest.writeParcelable(this.topic, flags);
        dest.writeString(this.total);
    }

    protected CircleRankListBean(Parcel in) {
        super(in);
        this.rank = in.readString();
        // The class loader of CircleListBean lets the Parcel find that class when it rebuilds the
        // topic; a topic written as null reads back as null.
        this.topic = in.readParcelable(CircleListBean.class.getClassLoader());
        this.total = in.readString();
    }

    /**
     * Android creates instances and arrays of this type from a Parcel through this field, which
     * calls the protected Parcel constructor.
     */
    public static final Creator<CircleRankListBean> CREATOR = new Creator<CircleRankListBean>() {
        @Override
        public CircleRankListBean createFromParcel(Parcel source) {
            return new CircleRankListBean(source);
        }

        @Override
        public CircleRankListBean[] newArray(int size) {
            return new CircleRankListBean[size];
        }
    };
}
