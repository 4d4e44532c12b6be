/*
 * Holds an access token string together with an int error code as a plain serializable pair.
 */
package com.evratix.thinksnsplus.data.beans.miniprogram;

import java.io.Serializable;

public class MiniToken implements Serializable {
    private static final long serialVersionUID = 1L;
    private String access_token;
    /**
     * This is a primitive int, so an absent code reads as 0 and cannot be told apart from a real
     * code of 0.
     */
    private int errcode;

    public MiniToken() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
