/*
 * Serializable set of login data exposed through plain getters and setters. Nothing here keeps the
 * fields in step, so user_id and the id inside user can differ unless callers set them together.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 登录授权信息：token 与当前用户
 */
public class AuthBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private UserInfoBean user;
    private long user_id;
    private String iconurl;
    /**
     * Both lists stay null until they are set, so callers must handle null as well as an empty
     * list.
     */
    private List<UserPermissions> userPermissions;
    /**
     * The token is null until it is set, and this class does no check on its content.
     */
    private String token;
    private List<FeedTypeBean> feedTypeBeans;

    public AuthBean() {
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public List<UserPermissions> getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(List<UserPermissions> userPermissions) {
        this.userPermissions = userPermissions;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<FeedTypeBean> getFeedTypeBeans() {
        return feedTypeBeans;
    }

    public void setFeedTypeBeans(List<FeedTypeBean> feedTypeBeans) {
        this.feedTypeBeans = feedTypeBeans;
    }
}
