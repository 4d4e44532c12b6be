/*
 * Holds one record pairing a user_id with a target_id, along with creation and update timestamps
 * and an embedded UserInfoBean. It is carried between Android components through the Parcelable
 * protocol and can also go through Java serialization. writeToParcel and the Parcel constructor
 * must keep the same field order, because a parcel is read back by position and not by name.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NewBlackListBean implements Serializable, Parcelable {

    private int user_id;
    private int target_id;
    private String created_at;
    private String updated_at;
    private UserInfoBean user;

    public String getCreated_at() {
        return created_at;
    }

    public int getTarget_id() {
        return target_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them. Adding,
        // removing or reordering one here needs the same change there, or every later read gets a
        // shifted value.
        dest.writeInt(this.user_id);
        dest.writeInt(this.target_id);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // writeParcelable records the user object's class name so it can be rebuilt, and a null
        // user is written as null and read back as null.
        dest.writeParcelable(this.user, flags);
    }

    public NewBlackListBean(Parcel in) {
        this.user_id = in.readInt();
        this.target_id = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // The UserInfoBean class loader lets the framework find the class named in the parcel when
        // it recreates the user.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel, and
     * newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<NewBlackListBean> CREATOR = new Parcelable.Creator<NewBlackListBean>() {
        @Override
        public NewBlackListBean createFromParcel(Parcel source) {
            return new NewBlackListBean(source);
        }

        @Override
        public NewBlackListBean[] newArray(int size) {
            return new NewBlackListBean[size];
        }
    };
}
