/*
 * Holds one activity record (title, category, creator, counts, place, expense, coordinates and
 * more) and moves it between Android components as a Parcel or through Java serialization.
 * writeToParcel and the Parcel constructor are a matched pair: each handles the superclass state
 * first, then every field in one fixed order. The static CREATOR is how the platform reaches that
 * constructor. A Parcel carries no field names, so adding, removing or reordering a field means
 * changing both methods the same way; a mismatch shifts every later read.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

public class ActivitiesBean extends BaseListBean implements Serializable {

    /**
     * Fixes the stream version for Java serialization, so editing members does not change it; a
     * different value makes instances serialized with the old one fail to load.
     */
    private static final long serialVersionUID = 5368398669127456578L;
    private long id;
    private String title;
    private ActivitiesCategoryBean category;
    private UserInfoBean creator;
    private long user_id;
    private Avatar avatar;
    /**
     * Each of these two flags goes into the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean wantJoin;
    private boolean interested;
    private int want_joins_count;
    private int interesteds_count;
    /**
     * String fields are written and read with writeString/readString, which carry null through a
     * round trip, so an unset field comes back null rather than empty.
     */
    private String date;
    private String content;
    private String area;
    private String address;
    private int expense;
    private int validate;
    /**
     * Coordinates are kept as text and never parsed here, so whatever format was set is passed
     * through unchanged.
     */
    private String latitude;
    private String longitude;
    private int comments_count;
    private String delete_at;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public ActivitiesCategoryBean getCategory() {
        return category;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getContent() {
        return content;
    }

    public UserInfoBean getCreator() {
        return creator;
    }

    public String getDate() {
        return date;
    }

    public String getDelete_at() {
        return delete_at;
    }

    public int getExpense() {
        return expense;
    }

    public long getId() {
        return id;
    }

    public int getInteresteds_count() {
        return interesteds_count;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public long getUser_id() {
        return user_id;
    }

    public int getValidate() {
        return validate;
    }

    public int getWant_joins_count() {
        return want_joins_count;
    }

    public boolean isInterested() {
        return interested;
    }

    public boolean isWantJoin() {
        return wantJoin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setCategory(ActivitiesCategoryBean category) {
        this.category = category;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(UserInfoBean creator) {
        this.creator = creator;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelete_at(String delete_at) {
        this.delete_at = delete_at;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInterested(boolean interested) {
        this.interested = interested;
    }

    public void setInteresteds_count(int interesteds_count) {
        this.interesteds_count = interesteds_count;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }

    public void setWantJoin(boolean wantJoin) {
        this.wantJoin = wantJoin;
    }

    public void setWant_joins_count(int want_joins_count) {
        this.want_joins_count = want_joins_count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must go first because the Parcel constructor calls super(in) before
        // reading any field below; swapping the order would misalign every read.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        // writeParcelable stores the object's class name before its content and writes a null
        // marker for a null reference, so a missing category, creator or avatar reads back as
        // null.
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.creator, flags);
        dest.writeLong(this.user_id);
        dest.writeParcelable(this.avatar, flags);
        // True is written as 1 and false as 0; the constructor maps any non-zero byte back to
        // true.
        dest.writeByte(this.wantJoin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.interested ? (byte) 1 : (byte) 0);
        dest.writeInt(this.want_joins_count);
        dest.writeInt(this.interesteds_count);
        dest.writeString(this.date);
        dest.writeString(this.content);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeInt(this.expense);
        dest.writeInt(this.validate);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.comments_count);
        dest.writeString(this.delete_at);
    }

    /**
     * Leaves every field at its default (0, false or null) for callers that fill the bean through
     * setters.
     */
    public ActivitiesBean() {
    }

    public ActivitiesBean(Parcel in) {
        // Mirrors writeToParcel exactly: superclass first, then the same twenty fields in the same
        // order and with the same Parcel types (long, String, Parcelable, byte, int).
        super(in);
        this.id = in.readLong();
        this.title = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can instantiate the
        // class whose name was stored at write time.
        this.category = in.readParcelable(ActivitiesCategoryBean.class.getClassLoader());
        this.creator = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.user_id = in.readLong();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.wantJoin = in.readByte() != 0;
        this.interested = in.readByte() != 0;
        this.want_joins_count = in.readInt();
        this.interesteds_count = in.readInt();
        this.date = in.readString();
        this.content = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.expense = in.readInt();
        this.validate = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.comments_count = in.readInt();
        this.delete_at = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * The platform finds this public static field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of the requested
     * length filled with nulls.
     */
    public static final Parcelable.Creator<ActivitiesBean> CREATOR = new Parcelable.Creator<ActivitiesBean>() {
        @Override
        public ActivitiesBean createFromParcel(Parcel source) {
            return new ActivitiesBean(source);
        }

        @Override
        public ActivitiesBean[] newArray(int size) {
            return new ActivitiesBean[size];
        }
    };


}
