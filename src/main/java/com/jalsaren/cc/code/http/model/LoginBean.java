/*
 * Result of login and loginByAccount: a token, a numeric user id, a status code and a user name,
 * held in mutable fields.
 */
package com.jalsaren.cc.code.http.model;

import com.jalsaren.cc.code.app.NoProguard;

public class LoginBean implements NoProguard {

    private String token;
    /**
     * userId and status are primitive ints, so they read 0 until something sets them, and 0 cannot
     * be told apart from a missing value.
     */
    private int userId;
    private int status;
    private String userName;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
