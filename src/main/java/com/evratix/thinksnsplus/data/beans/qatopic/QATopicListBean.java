/*
 * Holds a topic id and title as a BaseListBean item and supplies the paging cursor through
 * getMaxId. The parcel form first delegates to the parent's writeToParcel and constructor, then
 * appends id and title, so parent and child fields share one Parcel in that order.
 */
package com.evratix.thinksnsplus.data.beans.qatopic;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class QATopicListBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    private String title;

    public QATopicListBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // The primitive long is boxed here, so the cursor is never null, and an unset id gives 0.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call must stay first in both writeToParcel and the Parcel constructor, because
        // the parent's data occupies the front of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.title);
    }

    protected QATopicListBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.title = in.readString();
    }

    public static final Creator<QATopicListBean> CREATOR = new Creator<QATopicListBean>() {
        @Override
        public QATopicListBean createFromParcel(Parcel source) {
            return new QATopicListBean(source);
        }

        @Override
        public QATopicListBean[] newArray(int size) {
            return new QATopicListBean[size];
        }
    };
}
