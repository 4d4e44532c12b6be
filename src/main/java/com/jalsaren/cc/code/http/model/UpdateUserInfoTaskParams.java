/*
 * Request object for updateUserInfo, holding seven profile fields. Every field is a reference
 * type, so any field the caller never sets stays null instead of taking a default value.
 */
package com.jalsaren.cc.code.http.model;

public class UpdateUserInfoTaskParams {

    private String nickname;
    private String signature;
    private String email;
    private String address;
    /**
     * Kept as a plain String; this class checks no date format.
     */
    private String birthday;
    private String avatar;
    /**
     * A boxed Integer, so an unset gender stays null rather than becoming 0.
     */
    private Integer gender;

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }
}
