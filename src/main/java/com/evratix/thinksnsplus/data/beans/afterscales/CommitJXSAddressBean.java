/*
 * Holds the six text fields of an address entry: address, area, phone, recevier, store_name and
 * title. Each is stored and returned as given.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;

public class CommitJXSAddressBean implements Serializable{


    /**
     * address : 地址
     * area : 1000-xxxxxx-xx
     * phone : 手机号
     * recevier : 联系人
     * store_name : 店铺名称
     * title : 标题
     */

    private String address;
    /**
     * The sample shows area as a dash-separated value; nothing here checks or splits it, so any
     * string is accepted.
     */
    private String area;
    private String phone;
    /**
     * The field and both of its accessors use the spelling recevier, as does the key in the sample
     * above.
     */
    private String recevier;
    private String store_name;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecevier() {
        return recevier;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecevier(String recevier) {
        this.recevier = recevier;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
