/*
 * Models one order for a knowledge item, with the ordered DrarolioBean, the last chapter read,
 * user and author, an address, remarks, a total score and payment data, on top of BaseListBean
 * fields. It is both Java-serializable and parcelable. writeToParcel and the Parcel constructor
 * form a pair that must move the parent's fields first and then the same twelve values in the same
 * order with the same calls; ChapterBean and WXPayInfo go through writeSerializable, while the
 * other nested beans use writeParcelable.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.io.Serializable;

/**
 * 知识（课程）订单
 */
public class DrarolioOrderBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    /**
     * The whole DrarolioBean travels with the order, so a Parcel copy of the order also writes
     * every field of that item.
     */
    private DrarolioBean knowledge;
    private ChapterBean last_read_chapter;
    private UserInfoBean user;
    private UserInfoBean author;
    private GoodsAddressBean address;
    private long comment_id;
    private String commodity_option;
    private String created_at;
    private String user_remark;
    private long total_score;
    private WXPayInfo pay_data;

    public DrarolioOrderBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public DrarolioBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(DrarolioBean knowledge) {
        this.knowledge = knowledge;
    }

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public long getTotal_score() {
        return total_score;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // Boxed from the order's own id, not the item's, so paging by this value follows order
        // ids; an unset id gives 0L.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first because the constructor starts with super(in).
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeParcelable(this.knowledge, flags);
        // ChapterBean and WXPayInfo must be Serializable, since they are written with
        // writeSerializable; this uses Java serialization inside the Parcel, and the read side
        // casts the result back.
        dest.writeSerializable(this.last_read_chapter);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeLong(this.comment_id);
        dest.writeString(this.commodity_option);
        dest.writeString(this.created_at);
        dest.writeString(this.user_remark);
        dest.writeLong(this.total_score);
        // pay_data is the last value written and must remain the last value read.
        dest.writeSerializable(this.pay_data);
    }

    protected DrarolioOrderBean(Parcel in) {
        // Reads the same twelve values in the order written; a swapped pair, such as reading
        // user_remark before created_at, would silently exchange the two strings.
        super(in);
        this.id = in.readLong();
        this.knowledge = in.readParcelable(DrarolioBean.class.getClassLoader());
        // The cast matches the type written; a null chapter written above comes back as null.
        this.last_read_chapter = (ChapterBean) in.readSerializable();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        // user and author share UserInfoBean's class loader since both are that type.
        this.author = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.comment_id = in.readLong();
        this.commodity_option = in.readString();
        this.created_at = in.readString();
        this.user_remark = in.readString();
        this.total_score = in.readLong();
        this.pay_data = (WXPayInfo) in.readSerializable();
    }

    /**
     * Android rebuilds orders and order arrays from a Parcel through this field, using the
     * protected constructor.
     */
    public static final Creator<DrarolioOrderBean> CREATOR = new Creator<DrarolioOrderBean>() {
        @Override
        public DrarolioOrderBean createFromParcel(Parcel source) {
            return new DrarolioOrderBean(source);
        }

        @Override
        public DrarolioOrderBean[] newArray(int size) {
            return new DrarolioOrderBean[size];
        }
    };
}
