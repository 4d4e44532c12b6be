/*
 * Holds one address entry: recevier, phone, store_name, country, province, city, area, address and
 * code as strings, plus an int is_default and a String id. The data field is a list of the same
 * type, so an object can serve as a container whose data holds the entries, or as a single entry
 * whose data is null. Nothing in this class decides or enforces which use applies.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;
import java.util.List;

public class ChooseContanctsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String address;
    private String area;
    private String city;
    private String country;
    /**
     * A list of the same type with no depth limit; each element may carry its own data list.
     */
    private List<ChooseContanctsBean> data;
    /**
     * id is a String here, so no numeric parsing happens in this bean.
     */
    private String id;
    /**
     * An int rather than a boolean, and this class gives no meaning to its values.
     */
    private int is_default;
    private String phone;
    private String province;
    private String recevier;
    private String store_name;
    private String code;

    public ChooseContanctsBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<ChooseContanctsBean> getData() {
        return data;
    }

    public void setData(List<ChooseContanctsBean> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRecevier() {
        return recevier;
    }

    public void setRecevier(String recevier) {
        this.recevier = recevier;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
