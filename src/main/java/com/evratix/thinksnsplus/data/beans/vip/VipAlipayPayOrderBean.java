/*
 * Pairs a long id with a pay_data string, which is held as is and not parsed here.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

public class VipAlipayPayOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id is a long, so it reads as 0 when unset.
     */
    private long id;
    private String pay_data;

    public VipAlipayPayOrderBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPay_data() {
        return pay_data;
    }

    public void setPay_data(String pay_data) {
        this.pay_data = pay_data;
    }
}
