/*
 * Collects what is needed to place an order from the cart: a list of GoodsRequestBean lines, an
 * address id, a user remark and a payment method string.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The list starts empty, so lines can be added without a null check. Nothing in this class
     * rejects an empty list.
     */
    private List<GoodsRequestBean> commodities = new ArrayList<>();
    /**
     * The field is a primitive int, so an unset address id reads as 0.
     */
    private int address_id;
    private String user_remark;
    private String pay_method;

    public ShoppingCartRequestBean() {
    }

    public List<GoodsRequestBean> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<GoodsRequestBean> commodities) {
        this.commodities = commodities;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
