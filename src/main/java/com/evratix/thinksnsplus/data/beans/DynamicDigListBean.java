/*
 * Serializable list item holding a user_id, a diggUserInfo object and its own id, each set and
 * read through plain accessors. It extends BaseListBean, so it can go wherever that list type is
 * expected.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class DynamicDigListBean extends BaseListBean implements Serializable {
    /**
     * A fixed version id lets serialized copies still load after small changes, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private long user_id;
    private UserInfoBean diggUserInfo;
    private long id;

    public DynamicDigListBean() {
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getDiggUserInfo() {
        return diggUserInfo;
    }

    public void setDiggUserInfo(UserInfoBean diggUserInfo) {
        this.diggUserInfo = diggUserInfo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
