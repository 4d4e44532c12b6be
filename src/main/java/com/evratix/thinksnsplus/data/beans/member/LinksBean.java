/*
 * Maps the JSON keys first, last, prev and next onto fields through fastjson's JSONField names,
 * and implements Parcelable for passing between Android components. prev and next are typed
 * Object, so they hold whatever value fastjson produced for those keys, with no conversion here.
 */
package com.evratix.thinksnsplus.data.beans.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LinksBean implements Serializable, Parcelable {

    @JSONField(name = "first")
    private String first;
    @JSONField(name = "last")
    private String last;
    @JSONField(name = "prev")
    private Object prev;
    @JSONField(name = "next")
    private Object next;

    /**
     * Reads first then last, the same order writeToParcel writes them; only these two strings go
     * through the Parcel.
     */
    public LinksBean(Parcel in) {
        first = in.readString();
        last = in.readString();
    }

    public String getFirst() {
        return first;
    }

    public String getLast() {
        return last;
    }

    public Object getNext() {
        return next;
    }

    public Object getPrev() {
        return prev;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setNext(Object next) {
        this.next = next;
    }

    public void setPrev(Object prev) {
        this.prev = prev;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(first);
        dest.writeString(last);
    }

    /**
     * Android looks this field up by the exact name CREATOR to rebuild instances; newArray only
     * allocates an array of null slots.
     */
    public static final Creator<LinksBean> CREATOR = new Creator<LinksBean>() {
        @Override
        public LinksBean createFromParcel(Parcel in) {
            return new LinksBean(in);
        }

        @Override
        public LinksBean[] newArray(int size) {
            return new LinksBean[size];
        }
    };

}
