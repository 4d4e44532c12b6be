/*
 * Holds a user's membership record: ids, level and end time, an int forever value, the last
 * payment method, timestamps, an expired boolean, and an optional Last_vip_info whose details are
 * all strings. The nine scalar fields go through a Parcel in one fixed order shared by
 * writeToParcel and the Parcel constructor, with expired last as a single byte. lastVipInfo is
 * left out, so an instance rebuilt from a Parcel has it null. Accessors only store and return
 * values.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VipInfoBean implements Serializable,Parcelable {

    private int id;
    private int user_id;
    private String level;
    private String end_time;
    private int forever;
    private String last_pay_method;
    private String created_at;
    private String updated_at;
    // not written to or read from the parcel
    private Last_vip_info lastVipInfo;
    /**
     * Declared after lastVipInfo but parceled as the final byte after updated_at. Field
     * declaration order has no effect on the Parcel layout; only the write and read sequences do.
     */
    private boolean expired;

    public String getCreated_at() {
        return created_at;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getForever() {
        return forever;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null on any instance rebuilt from a Parcel until setLastVipInfo is called.
     */
    public Last_vip_info getLastVipInfo() {
        return lastVipInfo;
    }

    public String getLast_pay_method() {
        return last_pay_method;
    }

    public String getLevel() {
        return level;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setForever(int forever) {
        this.forever = forever;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastVipInfo(Last_vip_info lastVipInfo) {
        this.lastVipInfo = lastVipInfo;
    }

    public void setLast_pay_method(String last_pay_method) {
        this.last_pay_method = last_pay_method;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }



    /**
     * A non-static inner class implementing Serializable. Each instance keeps a hidden reference
     * to its enclosing VipInfoBean, which Java serialization writes along with it because
     * VipInfoBean is itself Serializable.
     */
    public class Last_vip_info implements Serializable{

        private String level;
        private String name;
        /**
         * Every field, including price, iap_price and createPrivateTopic, is a String. Numeric or
         * yes/no use needs parsing by the caller, and any field never set reads as null.
         */
        private String price;
        private String currency;
        private String createPrivateTopic;
        private String topic_num;
        private String timezone;
        private String duration;
        private String iap;
        private String iap_price;

        public String getCreatePrivateTopic() {
            return createPrivateTopic;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDuration() {
            return duration;
        }

        public String getIap() {
            return iap;
        }

        public String getIap_price() {
            return iap_price;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getTimezone() {
            return timezone;
        }

        public String getTopic_num() {
            return topic_num;
        }

        public void setCreatePrivateTopic(String createPrivateTopic) {
            this.createPrivateTopic = createPrivateTopic;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setIap(String iap) {
            this.iap = iap;
        }

        public void setIap_price(String iap_price) {
            this.iap_price = iap_price;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTopic_num(String topic_num) {
            this.topic_num = topic_num;
        }
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: int, int, string, string, int, string,
        // string, string, then one byte.
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.level);
        dest.writeString(this.end_time);
        dest.writeInt(this.forever);
        dest.writeString(this.last_pay_method);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // Writes true as 1 and false as 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The only declared constructor. It reads the nine values from writeToParcel in the same
     * sequence and leaves lastVipInfo null.
     */
    public VipInfoBean(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.level = in.readString();
        this.end_time = in.readString();
        this.forever = in.readInt();
        this.last_pay_method = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.expired = in.readByte() != 0;
    }

    /**
     * The framework entry point for unparceling. newArray returns an array of nulls for the caller
     * to fill.
     */
    public static final Parcelable.Creator<VipInfoBean> CREATOR = new Parcelable.Creator<VipInfoBean>() {
        @Override
        public VipInfoBean createFromParcel(Parcel source) {
            return new VipInfoBean(source);
        }

        @Override
        public VipInfoBean[] newArray(int size) {
            return new VipInfoBean[size];
        }
    };
}
