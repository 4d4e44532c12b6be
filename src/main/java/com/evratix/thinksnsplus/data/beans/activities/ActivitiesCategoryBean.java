/*
 * Holds one activity category (id, name, avatar, sort key, parent id, event count) plus a local
 * isChoosed flag, and can be passed as a Parcel or Java-serialized. writeToParcel and the Parcel
 * constructor handle the same seven fields in the same order. Unlike ActivitiesBean there is no
 * superclass state, so the first value in the Parcel is the id.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

public class ActivitiesCategoryBean implements Parcelable, Serializable {
    /**
     * Pins the Java serialization version so edits to members do not change it.
     */
    private static final long serialVersionUID = -7481476832909631879L;

    private long id;
    private String name;
    private Avatar avatar;
    private int sort;
    private int parent_id;
    private int events_count;
    /**
     * Starts false for every instance built with the no-argument constructor; because it is
     * parcelled too, a selection survives being passed through a Parcel.
     */
    private boolean isChoosed=false;

    public Avatar getAvatar() {
        return avatar;
    }

    public int getEvents_count() {
        return events_count;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getSort() {
        return sort;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setEvents_count(int events_count) {
        this.events_count = events_count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.avatar, flags);
        dest.writeInt(this.sort);
        dest.writeInt(this.parent_id);
        dest.writeInt(this.events_count);
        // Written last as one byte; the constructor reads it last and turns any non-zero byte into
        // true.
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    public ActivitiesCategoryBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a change to one must be matched in the
     * other or every following value is misread.
     */
    public ActivitiesCategoryBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        // The avatar is read with Avatar's class loader; a null avatar written as a null marker
        // comes back as null.
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.sort = in.readInt();
        this.parent_id = in.readInt();
        this.events_count = in.readInt();
        this.isChoosed = in.readByte() != 0;
    }

    /**
     * Looked up by name by the platform; it delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ActivitiesCategoryBean> CREATOR = new Parcelable.Creator<ActivitiesCategoryBean>() {
        @Override
        public ActivitiesCategoryBean createFromParcel(Parcel source) {
            return new ActivitiesCategoryBean(source);
        }

        @Override
        public ActivitiesCategoryBean[] newArray(int size) {
            return new ActivitiesCategoryBean[size];
        }
    };

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
