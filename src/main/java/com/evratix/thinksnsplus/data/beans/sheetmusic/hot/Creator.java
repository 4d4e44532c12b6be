/*
 * Serializable profile attached to a sheet-music entry, holding an avatar image, counts, follow
 * flags, string timestamps, ids and three untyped fields. Every setter assigns its value unchanged
 * and every getter returns it, with no validation. The boolean fields use is-prefixed getters
 * while all others use get-prefixed ones.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;

public class Creator implements Serializable {
    private DynamicDetailBean.ImagesBean avatar;
    /**
     * bio, location and vip are typed Object, so callers must check the runtime type before
     * casting, and Java serialization only succeeds if whatever object is stored there is itself
     * serializable.
     */
    private Object bio;
    private int commodities_count;
    /**
     * Timestamps are plain strings here, unlike Author and Category which use Date, so no parsing
     * or ordering happens in this class.
     */
    private String created_at;
    private int feed_topics_count;
    private boolean has_follower;
    private boolean has_following;
    /**
     * id is a boxed Long, so getId returns null when it was never set, and unboxing that result
     * into a long would throw NullPointerException.
     */
    private Long id;
    private boolean initial_password;
    private String invite_code;
    private Object location;
    private String name;
    /**
     * sex is a plain int with no range check and defaults to 0 when unset.
     */
    private int sex;
    private String updated_at;
    private String uuid;
    private Object vip;

    /**
     * The avatar is a DynamicDetailBean.ImagesBean held by reference, so changes made through the
     * returned object show up in this Creator.
     */
    public DynamicDetailBean.ImagesBean getAvatar() {
        return avatar;
    }

    public void setAvatar(DynamicDetailBean.ImagesBean avatar) {
        this.avatar = avatar;
    }

    public Object getBio() {
        return bio;
    }

    public void setBio(Object bio) {
        this.bio = bio;
    }

    public int getCommodities_count() {
        return commodities_count;
    }

    public void setCommodities_count(int commodities_count) {
        this.commodities_count = commodities_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public boolean isHas_follower() {
        return has_follower;
    }

    public void setHas_follower(boolean has_follower) {
        this.has_follower = has_follower;
    }

    public boolean isHas_following() {
        return has_following;
    }

    public void setHas_following(boolean has_following) {
        this.has_following = has_following;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getVip() {
        return vip;
    }

    public void setVip(Object vip) {
        this.vip = vip;
    }
}
