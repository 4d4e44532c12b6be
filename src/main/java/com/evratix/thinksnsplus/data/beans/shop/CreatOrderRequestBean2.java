/*
 * Collects an order request that embeds a full GoodsAddressBean2 instead of an address id, and
 * adds an order channel and a pay_score. It is a plain holder, and nothing here checks the
 * quantity, the score or the payment method.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class CreatOrderRequestBean2 implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Held by reference, so Java serialization also writes the nested address object, which must
     * be serializable at runtime.
     */
    private GoodsAddressBean2 address;
    private boolean is_orig_price;
    private String order_channel;
    private String pay_method;
    private int quantity;
    private String user_remark;
    /**
     * Unlike CreatOrderRequestBean, commodity_id here is a primitive int, so an unset id reads as
     * 0 rather than null.
     */
    private int commodity_id;
    /**
     * This is an int score with no range check, so zero or negative values are stored as they are.
     */
    private int pay_score;

    public CreatOrderRequestBean2() {
    }

    public GoodsAddressBean2 getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean2 address) {
        this.address = address;
    }

    public boolean getIs_orig_price() {
        return is_orig_price;
    }

    public boolean isIs_orig_price() {
        return is_orig_price;
    }

    public void setIs_orig_price(boolean is_orig_price) {
        this.is_orig_price = is_orig_price;
    }

    public String getOrder_channel() {
        return order_channel;
    }

    public void setOrder_channel(String order_channel) {
        this.order_channel = order_channel;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
    }

    public int getPay_score() {
        return pay_score;
    }

    public void setPay_score(int pay_score) {
        this.pay_score = pay_score;
    }
}
