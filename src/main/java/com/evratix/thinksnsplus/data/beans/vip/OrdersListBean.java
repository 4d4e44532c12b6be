/*
 * Models one order record: ids, trade number, amounts and quantity, payment method and status, a
 * level with its duration and start/end times, several timestamp strings, a day count, and an
 * optional nested Vip_info. All int and String fields cross process boundaries through a Parcel in
 * one fixed sequence, shared by the Parcel constructor and writeToParcel. vip_info stays out of
 * the Parcel, so a copy rebuilt from one has it null. Accessors only store and return values.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrdersListBean implements Serializable, Parcelable {
    /**
     * Declared ahead of the fields. This is harmless because the creator only calls the Parcel
     * constructor when the framework uses it.
     */
    public static final Creator<OrdersListBean> CREATOR = new Creator<OrdersListBean>() {
        @Override
        public OrdersListBean createFromParcel(Parcel source) {
            return new OrdersListBean(source);
        }

        @Override
        public OrdersListBean[] newArray(int size) {
            return new OrdersListBean[size];
        }
    };
    private int id;
    private String trade_no;
    private int user_id;
    private int total_amount;
    private int quantity;
    private String pay_method;
    private int pay_amount;
    private int pay_status;
    private String level;
    private int duration;
    private String start_time;
    private String end_time;
    private int forever;
    private String paid_at;
    private String user_deleted_at;
    private String platform_deleted_at;
    private String created_at;
    private String updated_at;
    /**
     * Exposed through getDay and setDay, whose names do not match the field name.
     */
    private int days;
    // not written to or read from the parcel
    private Vip_info vip_info;

    /**
     * Reads nineteen values that must mirror writeToParcel entry for entry. The sequence starts
     * int id, string trade_no, int user_id. Swapping two int reads silently exchanges values, and
     * reading a string where an int was written misaligns every later read. vip_info is not
     * touched, so it stays null.
     */
    public OrdersListBean(Parcel in) {
        this.id = in.readInt();
        this.trade_no = in.readString();
        this.user_id = in.readInt();
        this.total_amount = in.readInt();
        this.quantity = in.readInt();
        this.pay_method = in.readString();
        this.pay_amount = in.readInt();
        this.pay_status = in.readInt();
        this.level = in.readString();
        this.duration = in.readInt();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.forever = in.readInt();
        this.paid_at = in.readString();
        this.user_deleted_at = in.readString();
        this.platform_deleted_at = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.days = in.readInt();
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns days, which survives a Parcel round trip as the last int written and read.
     */
    public int getDay() {
        return days;
    }

    public int getDuration() {
        return duration;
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

    public String getLevel() {
        return level;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public int getPay_amount() {
        return pay_amount;
    }

    public String getPay_method() {
        return pay_method;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPlatform_deleted_at() {
        return platform_deleted_at;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_deleted_at() {
        return user_deleted_at;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Null after construction from a Parcel unless setVip_info is called afterwards.
     */
    public Vip_info getVip_info() {
        return vip_info;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDay(int days) {
        this.days = days;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setForever(int forever) {
        this.forever = forever;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPlatform_deleted_at(String platform_deleted_at) {
        this.platform_deleted_at = platform_deleted_at;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_deleted_at(String user_deleted_at) {
        this.user_deleted_at = user_deleted_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Accepts any Vip_info, including one created through a different OrdersListBean, since the
     * field type is just the inner class.
     */
    public void setVip_info(Vip_info vip_info) {
        this.vip_info = vip_info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the layout the Parcel constructor depends on. A new field needs a
        // write here and a matching read there at the same position.
        dest.writeInt(this.id);
        dest.writeString(this.trade_no);
        dest.writeInt(this.user_id);
        dest.writeInt(this.total_amount);
        dest.writeInt(this.quantity);
        dest.writeString(this.pay_method);
        dest.writeInt(this.pay_amount);
        dest.writeInt(this.pay_status);
        dest.writeString(this.level);
        dest.writeInt(this.duration);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeInt(this.forever);
        dest.writeString(this.paid_at);
        dest.writeString(this.user_deleted_at);
        dest.writeString(this.platform_deleted_at);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.days);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing OrdersListBean
     * and is created through one, as in outer.new Vip_info(). It implements neither Parcelable nor
     * Serializable itself.
     */
    public class Vip_info {
        private String level;
        private String name;
        /**
         * price and currency are ints here, while the same-named fields in
         * VipInfoBean.Last_vip_info are Strings. Copying between the two therefore needs
         * conversion.
         */
        private int price;
        private int currency;
        private boolean createPrivateTopic;
        private String topic_num;
        private String timezone;
        private String duration;
        private String iap;
        /**
         * Unlike price, iap_price is a double and can hold fractional amounts.
         */
        private double iap_price;

        public int getCurrency() {
            return currency;
        }

        public String getDuration() {
            return duration;
        }

        public String getIap() {
            return iap;
        }

        public double getIap_price() {
            return iap_price;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getTimezone() {
            return timezone;
        }

        public String getTopic_num() {
            return topic_num;
        }

        /**
         * A boolean getter with the is prefix. The matching field in VipInfoBean.Last_vip_info is
         * a String.
         */
        public boolean isCreatePrivateTopic() {
            return createPrivateTopic;
        }

        public void setCreatePrivateTopic(boolean createPrivateTopic) {
            this.createPrivateTopic = createPrivateTopic;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setIap(String iap) {
            this.iap = iap;
        }

        public void setIap_price(double iap_price) {
            this.iap_price = iap_price;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTopic_num(String topic_num) {
            this.topic_num = topic_num;
        }
    }
}
