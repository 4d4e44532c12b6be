/*
 * Holds a single int code, which is 0 until setCode is called.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class WXPayResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private int code;

    public WXPayResult() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
