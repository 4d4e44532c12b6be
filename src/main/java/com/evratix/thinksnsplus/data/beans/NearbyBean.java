/*
 * Serializable wrapper around one UserInfoBean user, which stays null until it is set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class NearbyBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private UserInfoBean user;

    public NearbyBean() {
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
