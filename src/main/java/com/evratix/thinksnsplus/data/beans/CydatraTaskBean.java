/*
 * Describes one task's progress as a plain value: a type string taken from the TYPE_ constants,
 * plus counters for how often the task has run, its cap, likes and hits, and two step sizes that
 * start at 1. Instances cross Android components as a Parcel through CREATOR and writeToParcel,
 * which must stay in step field for field, and can also go through Java serialization. No method
 * here derives one counter from another; each value is set from outside through its setter.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 *
 * @Describe 任务实体类
 */

public class CydatraTaskBean implements Parcelable, Serializable {

    /**
     * Fixes the Java serialization identity; changing it makes objects written before the change
     * fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = 7964828486346745813L;
    /**
     * task:wenda-question	提问
     * task:wenda-share	分享
     * task:wenda-answer	回答
     * task:wenda-comment	评论
     * task:wenda-like	点赞
     * task:wenda-dislike	踩
     */
    public static final String TYPE_BELIKED = "task:be-liked";
    /**
     * Each TYPE_ constant is a value that type can hold; the Javadoc above TYPE_BELIKED lists the
     * wenda values declared further down, not this one.
     */
    public static final String TYPE_LIKES = "task:likes";
    public static final String TYPE_SHARES = "task:shares";
    public static final String TYPE_COMMENT = "task:comments";
    public static final String TYPE_LOGIN = "task:login";
    public static final String TYPE_RELASE_PUBLISH = "task:feed-publish";
    public static final String TYPE_MUSIC_SCORE = "task:music_score-view";
    /**
     * 评论知识= > knowledge-comments
     * 评论二手商品= > commodity-comments
     */
    public static final String TYPE_KONW_COMMENT = "task:knowledge-comments";
    public static final String TYPE_GOODS_COMMENT = "task:commodity-comments";

    public static final String TYPE_WENDA_QUESTION = "task:wenda-question";
    public static final String TYPE_WENDA_SHARE = "task:wenda-share";
    public static final String TYPE_WENDA_ANSWER = "task:wenda-answer";
    public static final String TYPE_WENDA_COMMENT = "task:wenda-comment";
    public static final String TYPE_WENDA_LIKE = "task:wenda-like";
    public static final String TYPE_WENDA_DISLIKE = "task:wenda-dislike";
    public static final String TYPE_WENDA_ANSWER_LIKE_OR = "task:wenda-answer-like-or";
    public static final String TYPE_WENDA_COMMENT_LIKE_OR = "task:wenda-comment-like-or";
    /**
     * 问答话题：讨论任务
     */
    public static final String TYPE_ADD_QA_TOPIC_DISCUSS = "task:theme-discuss";
    // 关注话题是否任务
    public static final String TYPE_FOLLOW = "task:follow-topic";

    /**
     * 当前类型
     */
    private String type;
    /**
     * 当前的值(当前已执行的次数)
     */
    private int current;
    /**
     * 最大的值（能执行的最大次数）
     */
    private int max;
    /**
     * 点赞次数
     */
    private int liked_count;
    /**
     * hit的执行次数
     */
    private int hit_count;
    /**
     * 根据执行次数增加的hit数
     */
    private int hit_increment = 1;
    /**
     * 根据执行次数增加的how数
     */
    private int how_increment = 1;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Stores any int; nothing here keeps current within 0..max, so a caller showing progress such
     * as 3 of 5 must pass consistent values itself.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getLiked_count() {
        return liked_count;
    }

    public void setLiked_count(int liked_count) {
        this.liked_count = liked_count;
    }

    public int getHit_count() {
        return hit_count;
    }

    public void setHit_count(int hit_count) {
        this.hit_count = hit_count;
    }

    public int getHit_increment() {
        return hit_increment;
    }

    /**
     * hit_increment and how_increment start at 1 for beans built with the no-arg constructor; a
     * Parcel read replaces them with whatever was written, so a parceled 0 stays 0.
     */
    public void setHit_increment(int hit_increment) {
        this.hit_increment = hit_increment;
    }

    public int getHow_increment() {
        return how_increment;
    }

    public void setHow_increment(int how_increment) {
        this.how_increment = how_increment;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type, current, max, liked_count, hit_count, hit_increment, how_increment must
        // match CydatraTaskBean(Parcel). Every field after type is an int, so a swap goes unnoticed
        // and silently mixes up values.
        dest.writeString(this.type);
        dest.writeInt(this.current);
        dest.writeInt(this.max);
        dest.writeInt(this.liked_count);
        dest.writeInt(this.hit_count);
        dest.writeInt(this.hit_increment);
        dest.writeInt(this.how_increment);
    }

    /**
     * Leaves type null and current, max, liked_count and hit_count at 0, while the two increments
     * stay 1.
     */
    public CydatraTaskBean() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; a null type written by writeString
     * comes back as null.
     */
    public CydatraTaskBean(Parcel in) {
        this.type = in.readString();
        this.current = in.readInt();
        this.max = in.readInt();
        this.liked_count = in.readInt();
        this.hit_count = in.readInt();
        this.hit_increment = in.readInt();
        this.how_increment = in.readInt();
    }

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * final; newArray only allocates an array of nulls.
     */
    public static final Creator<CydatraTaskBean> CREATOR = new Creator<CydatraTaskBean>() {
        @Override
        public CydatraTaskBean createFromParcel(Parcel source) {
            return new CydatraTaskBean(source);
        }

        @Override
        public CydatraTaskBean[] newArray(int size) {
            return new CydatraTaskBean[size];
        }
    };
}
