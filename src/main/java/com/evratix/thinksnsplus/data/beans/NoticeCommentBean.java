/*
 * Holds one comment notice that is filled from JSON by Gson and passed between Android components
 * as a Parcelable. Several fields accept two JSON keys, so the same class can be filled from
 * payloads that name the comment id, body, target user and reply target differently. writeToParcel
 * first hands off to the BaseListBean superclass and then appends its own fields in a fixed order.
 * The Parcel constructor reads those fields back one for one after super(in).
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.BaseListBean;

public class NoticeCommentBean extends BaseListBean implements Parcelable {
    /**
     * Gson fills this from either "comment_id" or "id". If a payload carries both keys, the one
     * Gson reads last is kept.
     */
    @SerializedName(value = "comment_id", alternate = "id")
    private Long comment_id;
    /**
     * comment_id, feed_mark and comment_mark are boxed Long so they stay null when the JSON lacks
     * them. writeValue and readValue carry that null across the parcel.
     */
    private Long feed_mark;
    private Long comment_mark;
    private String created_at;
    private String updated_at;
    @SerializedName(value = "comment_content", alternate = "body")
    private String comment_content;
    /**
     * Accepts "feed_user_id" or "target_user". Because it is a primitive long, it stays 0 when
     * neither key is present.
     */
    @SerializedName(value = "feed_user_id", alternate = "target_user")
    private long feed_user_id ;
    private long  user_id;
    @SerializedName("user")
    private UserInfoBean commentUser;

    /**
     * Takes the reply target id from "reply_to_user_id" or "reply_user", and reads 0 when both are
     * missing.
     */
    @SerializedName(value = "reply_to_user_id", alternate = "reply_user")
    private long reply_to_user_id;

    @SerializedName("reply")
    private UserInfoBean replyUser;

    /**
     * Gson can use this no-argument constructor to create an empty instance before setting its
     * fields.
     */
    public NoticeCommentBean() {
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    public String getComment_content() {
        return comment_content;
    }

    public Long getComment_id() {
        return comment_id;
    }

    public Long getComment_mark() {
        return comment_mark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public long getFeed_user_id() {
        return feed_user_id;
    }

    public UserInfoBean getReplyUser() {
        return replyUser;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setCommentUser(UserInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_mark(Long comment_mark) {
        this.comment_mark = comment_mark;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public void setFeed_user_id(long feed_user_id) {
        this.feed_user_id = feed_user_id;
    }

    public void setReplyUser(UserInfoBean replyUser) {
        this.replyUser = replyUser;
    }

    public void setReply_to_user_id(long reply_to_user_id) {
        this.reply_to_user_id = reply_to_user_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }


    public static final Creator<NoticeCommentBean> CREATOR = new Creator<NoticeCommentBean>() {
        @Override
        public NoticeCommentBean createFromParcel(Parcel source) {
            return new NoticeCommentBean(source);
        }

        @Override
        public NoticeCommentBean[] newArray(int size) {
            return new NoticeCommentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first, matching the super(in) call that the Parcel constructor
        // makes before it reads its own fields.
        super.writeToParcel(dest, flags);
        // writeValue tags each boxed Long with its type, so a null survives the round trip. The
        // reading side must use readValue for these three fields too.
        dest.writeValue(this.comment_id);
        dest.writeValue(this.feed_mark);
        dest.writeValue(this.comment_mark);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.comment_content);
        dest.writeLong(this.feed_user_id);
        dest.writeLong(this.user_id);
        dest.writeParcelable(this.commentUser, flags);
        dest.writeLong(this.reply_to_user_id);
        dest.writeParcelable(this.replyUser, flags);
    }

    public NoticeCommentBean(Parcel in) {
        super(in);
        // The read order mirrors writeToParcel step by step. Changing one side without the other
        // misaligns every field after the change, for example a String read where a long was
        // written.
        this.comment_id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.comment_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.comment_content = in.readString();
        this.feed_user_id = in.readLong();
        this.user_id = in.readLong();
        this.commentUser = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.reply_to_user_id = in.readLong();
        this.replyUser = in.readParcelable(UserInfoBean.class.getClassLoader());
    }
}
