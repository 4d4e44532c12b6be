/*
 * Serializable bean holding an int order id together with a WXPayInfo payment payload. A fresh
 * instance has id 0 and pay_data null until the setters fill them.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;

public class VipWechatPayOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private WXPayInfo pay_data;

    public VipWechatPayOrderBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }
}
