/*
 * Holds three IM-related strings, im_to_user_id, im_token and im_user_id, as a Serializable value
 * with plain getters and setters.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 *
 * @Describe 用户 IM Token bean 类
 */

public class UserTokenBean implements Serializable {

    /**
     * im_to_user_id : <IM_USER_ID>
     * im_token : <IM_TOKEN>
     * im_user_id : <IM_USER_ID>
     */

    private String im_to_user_id;
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
     * removing a member changes it and stops older serialized copies from reading back.
     */
    private String im_token;
    private String im_user_id;

    public String getIm_to_user_id() {
        return im_to_user_id;
    }

    public void setIm_to_user_id(String im_to_user_id) {
        this.im_to_user_id = im_to_user_id;
    }

    public String getIm_token() {
        return im_token;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    public String getIm_user_id() {
        return im_user_id;
    }

    public void setIm_user_id(String im_user_id) {
        this.im_user_id = im_user_id;
    }
}
