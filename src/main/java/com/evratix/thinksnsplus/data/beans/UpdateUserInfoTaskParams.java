/*
 * Serializable parameter holder with location, name, intro, inviter_code and a sex value. Every
 * field is a reference type, so each one starts as null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class UpdateUserInfoTaskParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private String location;
    private String name;
    /**
     * Boxed Integer, so it can stay null when no sex value is given, which an int could not do.
     */
    private Integer sex;
    private String intro;
    private String inviter_code;

    public UpdateUserInfoTaskParams() {
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }
}
