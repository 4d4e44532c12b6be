/*
 * Holds one goods order: its commodity, channel, quantity, timestamps, comment link, error and
 * message text, express count, payment data, shopkeeper and total score. It joins the paged list
 * machinery through BaseListBean, where getMaxId supplies the paging cursor. Parcel handling
 * always runs the superclass part first, in both writeToParcel and the Parcel constructor, and
 * then this class's fields in one fixed order. The mixed encodings decide how nulls survive:
 * strings and the boxed count keep null, while the primitive long fields fall back to 0.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;

/**
 * 商品订单
 */
public class GoodsOrderBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A primitive long, so an order that arrives without an id reads 0. getMaxId boxes this same
     * value.
     */
    private long id;
    private GoodsBean commodity;
    private String order_channel;
    /**
     * Quantity is kept as text, so nothing here parses it or checks that it is numeric.
     */
    private String quantity;
    private String updated_at;
    private long comment_id;
    private String error_type;
    /**
     * Boxed so a missing count stays null, apart from a real 0. The parcel code uses writeValue
     * and readValue to keep that null.
     */
    private Integer expresses_count;
    private String message;
    /**
     * The payment data goes into the parcel through Java serialization rather than as a
     * Parcelable, and is cast back to WXPayInfo on read.
     */
    private WXPayInfo pay_data;
    private String receipt_at;
    private long shopkeeper_id;
    private long total_score;

    public GoodsOrderBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public String getOrder_channel() {
        return order_channel;
    }

    public void setOrder_channel(String order_channel) {
        this.order_channel = order_channel;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public String getError_type() {
        return error_type;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public Integer getExpresses_count() {
        return expresses_count;
    }

    public void setExpresses_count(Integer expresses_count) {
        this.expresses_count = expresses_count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    public String getReceipt_at() {
        return receipt_at;
    }

    public void setReceipt_at(String receipt_at) {
        this.receipt_at = receipt_at;
    }

    public long getShopkeeper_id() {
        return shopkeeper_id;
    }

    public void setShopkeeper_id(long shopkeeper_id) {
        this.shopkeeper_id = shopkeeper_id;
    }

    public long getTotal_score() {
        return total_score;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // The primitive id is autoboxed, so the cursor is never null. An order that has no id
        // yields 0.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state must come first, matching super(in) in the constructor. Otherwise
        // every field after it would be read from the wrong offset.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeParcelable(this.commodity, flags);
        dest.writeString(this.order_channel);
        dest.writeString(this.quantity);
        dest.writeString(this.updated_at);
        dest.writeLong(this.comment_id);
        dest.writeString(this.error_type);
        // writeValue tags the value, so a null expresses_count is restored as null and not as 0.
        dest.writeValue(this.expresses_count);
        dest.writeString(this.message);
        // writeSerializable embeds the whole object graph. Everything that WXPayInfo holds has to
        // be serializable for this to work.
        dest.writeSerializable(this.pay_data);
        dest.writeString(this.receipt_at);
        dest.writeLong(this.shopkeeper_id);
        dest.writeLong(this.total_score);
    }

    protected GoodsOrderBean(Parcel in) {
        // Reads the superclass part before any field of this class, mirroring writeToParcel.
        super(in);
        this.id = in.readLong();
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.order_channel = in.readString();
        this.quantity = in.readString();
        this.updated_at = in.readString();
        this.comment_id = in.readLong();
        this.error_type = in.readString();
        // The cast pairs with writeValue; the value comes back as either an Integer or null.
        this.expresses_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        this.pay_data = (WXPayInfo) in.readSerializable();
        this.receipt_at = in.readString();
        this.shopkeeper_id = in.readLong();
        this.total_score = in.readLong();
    }

    public static final Creator<GoodsOrderBean> CREATOR = new Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel source) {
            return new GoodsOrderBean(source);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };
}
