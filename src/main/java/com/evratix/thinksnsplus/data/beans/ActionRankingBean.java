/*
 * Record of four strings (top_type, name, phone, current) that can travel both by Java
 * serialization and through an Android Parcel. The Parcel constructor reads the strings in the
 * same order writeToParcel writes them. A new field must be added at the same position in both
 * methods, or every later string is read into the wrong field.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ActionRankingBean implements Serializable, Parcelable {
    public static final Creator<ActionRankingBean> CREATOR = new Creator<ActionRankingBean>() {
        @Override
        public ActionRankingBean createFromParcel(Parcel in) {
            return new ActionRankingBean(in);
        }

        @Override
        public ActionRankingBean[] newArray(int size) {
            return new ActionRankingBean[size];
        }
    };

    private String top_type;
    private String name;
    private String phone;
    private String current;

    /**
     * Four readString calls mirror the four writeString calls below; a null written for any field
     * comes back as null.
     */
    public ActionRankingBean(Parcel in) {
        top_type = in.readString();
        name = in.readString();
        phone = in.readString();
        current = in.readString();
    }

    public String getCurrent() {
        return current;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTop_type() {
        return top_type;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTop_type(String top_type) {
        this.top_type = top_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order top_type, name, phone, current defines the layout the constructor expects.
        dest.writeString(top_type);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(current);
    }
}
