/*
 * Holds one line of an order request: a commodity id, a quantity and an option string. The cart
 * request bean in this package keeps these in a list.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class GoodsRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long commodity_id;
    /**
     * The field is a plain int, so an unset quantity reads as 0, not null.
     */
    private int quantity;
    private String commodity_option;

    public GoodsRequestBean() {
    }

    public long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }
}
