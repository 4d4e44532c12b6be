/*
 * Comment on a feed item, used as a list element through BaseListBean and passed between
 * components as a Parcelable. writeToParcel first lets BaseListBean write its own state and then
 * appends this class's fields; the Parcel constructor reads in the same order, starting with
 * super(in), so both sides must change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class DynamicCommentBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String created_at;
    /**
     * id, user_id and reply_user are boxed Longs that may be null; writeValue and readValue carry
     * that null across a Parcel.
     */
    private Long id;
    private Long user_id;
    private Long reply_user;
    private String body;
    private UserInfoBean user;

    public DynamicCommentBean() {
    }

    /**
     * 评论 id，评论分页的 after
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    /**
     * 被回复的用户 id，0 为直接评论动态
     */
    public Long getReply_user() {
        return reply_user;
    }

    public void setReply_user(Long reply_user) {
        this.reply_user = reply_user;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 评论者
     */
    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first: the Parcel constructor calls super(in) before reading anything, so
        // BaseListBean's data has to precede this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.created_at);
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.reply_user);
        dest.writeString(this.body);
        // writeParcelable accepts a null user and records its class, matching readParcelable with
        // UserInfoBean's class loader.
        dest.writeParcelable(this.user, flags);
    }

    protected DynamicCommentBean(Parcel in) {
        super(in);
        this.created_at = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.reply_user = (Long) in.readValue(Long.class.getClassLoader());
        this.body = in.readString();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field to rebuild comments; it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<DynamicCommentBean> CREATOR = new Creator<DynamicCommentBean>() {
        @Override
        public DynamicCommentBean createFromParcel(Parcel source) {
            return new DynamicCommentBean(source);
        }

        @Override
        public DynamicCommentBean[] newArray(int size) {
            return new DynamicCommentBean[size];
        }
    };
}
