/*
 * Holds a payment reply: a data string, an order id and a boolean status.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

public class PayBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The payment data is kept as one string, and this class does not parse it.
     */
    private String data;
    private String order_id;
    /**
     * Only isStatus is offered as a getter, and the field is false until set.
     */
    private boolean status;

    public PayBean() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
