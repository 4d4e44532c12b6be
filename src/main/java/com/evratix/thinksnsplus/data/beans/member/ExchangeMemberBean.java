/*
 * Carries a message string and an AwardBean, and can travel through an Android Parcel as well as
 * Java serialization. writeToParcel writes message then award, and the Parcel constructor reads
 * them back in that same order, so any new field must sit at the same position in both.
 */
package com.evratix.thinksnsplus.data.beans.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ExchangeMemberBean implements Serializable ,Parcelable {


    private AwardBean award;
    private String message;

    public ExchangeMemberBean(Parcel in) {
        message = in.readString();
        // readParcelable needs AwardBean's class loader to rebuild the nested object; a null award
        // written by writeParcelable reads back as null.
        award=in.readParcelable(AwardBean.class.getClassLoader());
    }

    public AwardBean getAward() {
        return award;
    }

    public String getMessage() {
        return message;
    }

    public void setAward(AwardBean award) {
        this.award = award;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeParcelable(award, flags);

    }
    /**
     * Android finds this field by the exact name CREATOR when rebuilding an instance from a
     * Parcel.
     */
    public static final Creator<ExchangeMemberBean> CREATOR = new Creator<ExchangeMemberBean>() {
        @Override
        public ExchangeMemberBean createFromParcel(Parcel in) {
            return new ExchangeMemberBean(in);
        }

        @Override
        public ExchangeMemberBean[] newArray(int size) {
            return new ExchangeMemberBean[size];
        }
    };
}
