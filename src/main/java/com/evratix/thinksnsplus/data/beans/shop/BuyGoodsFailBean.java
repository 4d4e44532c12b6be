/*
 * Holds an error_type string and a message string describing a failure. Neither is checked, and
 * both stay null until set.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class BuyGoodsFailBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String error_type;
    private String message;

    public BuyGoodsFailBean() {
    }

    public String getError_type() {
        return error_type;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
