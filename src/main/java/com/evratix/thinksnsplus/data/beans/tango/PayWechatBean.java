/*
 * Pairs a WXPayInfo payload with an order id string. Unlike PayBean, it has no status flag, and
 * its data is a typed object rather than a string.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;

public class PayWechatBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private WXPayInfo data;
    private String order_id;

    public PayWechatBean() {
    }

    public WXPayInfo getData() {
        return data;
    }

    public void setData(WXPayInfo data) {
        this.data = data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
