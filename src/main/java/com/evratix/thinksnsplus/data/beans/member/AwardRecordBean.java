/*
 * Holds one record's model, name, rule, status and two update-time strings, for both Android
 * parceling and Java serialization. writeToParcel writes six values and the Parcel constructor
 * reads them in the same order. A Parcel stores no field names, so reordering or adding a field on
 * only one side shifts every later value.
 */
package com.evratix.thinksnsplus.data.beans.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AwardRecordBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private String model;
    private String name;
    private String rule;
    private int status;
    /**
     * updatedAt and updated_at are separate fields with their own accessors. Setting one leaves
     * the other unchanged, and both are parceled.
     */
    private String updatedAt;
    private String updated_at;

    public AwardRecordBean() {
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.model);
        dest.writeString(this.name);
        dest.writeString(this.rule);
        // status is written as an int between strings, and the constructor's readInt depends on it
        // staying in this exact slot.
        dest.writeInt(this.status);
        dest.writeString(this.updatedAt);
        dest.writeString(this.updated_at);
    }

    protected AwardRecordBean(Parcel in) {
        this.model = in.readString();
        this.name = in.readString();
        this.rule = in.readString();
        this.status = in.readInt();
        // A null string written by writeString comes back as null from readString, so an unset
        // time stays null after the round trip.
        this.updatedAt = in.readString();
        this.updated_at = in.readString();
    }

    public static final Creator<AwardRecordBean> CREATOR = new Creator<AwardRecordBean>() {
        @Override
        public AwardRecordBean createFromParcel(Parcel source) {
            return new AwardRecordBean(source);
        }

        @Override
        public AwardRecordBean[] newArray(int size) {
            return new AwardRecordBean[size];
        }
    };
}
