/*
 * Result of registerByEmail and registerByPhone: user id, name and status; the two int fields read
 * 0 until set.
 */
package com.jalsaren.cc.code.http.model;

public class RegisterBean {

    private int userId;
    private String name;
    private int status;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
