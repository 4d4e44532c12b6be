/*
 * A BaseListBean subclass that adds a content string and a created_at string. It is serializable
 * and also writes to and reads from an Android Parcel, stacking its own fields after the base
 * class's fields.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class SystemConversationBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;
    /**
     * Kept as raw text, and nothing here parses it into a date.
     */
    private String created_at;

    public SystemConversationBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first. The reading constructor must consume the base
        // fields first and then these two in the same order, or every value shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.created_at);
    }

    protected SystemConversationBean(Parcel in) {
        // Reads the base fields before content and created_at, matching the write order above.
        super(in);
        this.content = in.readString();
        this.created_at = in.readString();
    }

    /**
     * Rebuilds instances from a parcel through the protected constructor.
     */
    public static final Creator<SystemConversationBean> CREATOR = new Creator<SystemConversationBean>() {
        @Override
        public SystemConversationBean createFromParcel(Parcel source) {
            return new SystemConversationBean(source);
        }

        @Override
        public SystemConversationBean[] newArray(int size) {
            return new SystemConversationBean[size];
        }
    };
}
