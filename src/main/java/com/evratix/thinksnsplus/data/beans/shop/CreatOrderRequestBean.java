/*
 * Collects the inputs of one order request: commodity id, address id, quantity, remark, option, an
 * original-price flag and a payment method. Values are stored as given with no checks, so a zero
 * quantity or a null method passes through unchanged.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class CreatOrderRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * commodity_id is a boxed Long that may be null, while address_id is a primitive long that
     * reads 0 when unset.
     */
    private Long commodity_id;
    private long address_id;
    private int quantity;
    private String user_remark;
    private String commodity_option;
    /**
     * getIs_orig_price and isIs_orig_price both return this same field.
     */
    private boolean is_orig_price;
    private String pay_method;

    public CreatOrderRequestBean() {
    }

    public Long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(Long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(long address_id) {
        this.address_id = address_id;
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

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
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

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
