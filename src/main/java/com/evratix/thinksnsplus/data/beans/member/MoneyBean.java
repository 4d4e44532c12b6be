/*
 * Holds a list of AwardRecordBean entries and a total kept as a String, and passes both through an
 * Android Parcel, list first and then total. The constructor reads them back in that same order.
 */
package com.evratix.thinksnsplus.data.beans.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MoneyBean implements Serializable,Parcelable {

    private List<AwardRecordBean> award_list;
    /**
     * The total is a string, so nothing here sums award_list or formats a number.
     */
    private String award_total;

    public MoneyBean(Parcel in) {
        // createTypedArrayList uses AwardRecordBean.CREATOR to rebuild each element, matching
        // writeTypedList on the write side; a null list written there reads back as null.
        award_list=in.createTypedArrayList(AwardRecordBean.CREATOR);
        award_total=in.readString();
    }

    public List<AwardRecordBean> getAward_list() {
        return award_list;
    }

    public String getAward_total() {
        return award_total;
    }

    public void setAward_list(List<AwardRecordBean> award_list) {
        this.award_list = award_list;
    }

    public void setAward_total(String award_total) {
        this.award_total = award_total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(award_list);
        dest.writeString(award_total);
    }
    public static final Creator<MoneyBean> CREATOR = new Creator<MoneyBean>() {
        @Override
        public MoneyBean createFromParcel(Parcel in) {
            return new MoneyBean(in);
        }

        @Override
        public MoneyBean[] newArray(int size) {
            return new MoneyBean[size];
        }
    };
}
