/*
 * A lighter address holder with only six text fields: province, city, county, detail, name and
 * phone. Unlike GoodsAddressBean, it has no id, postcode or default flag, is not a BaseListBean,
 * and implements Serializable but not Parcelable.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class GoodsAddressBean2 implements Serializable {
    /**
     * The UID is fixed, so serialized copies stay readable as long as the fields do not change.
     */
    private static final long serialVersionUID = 1L;
    private String province;
    private String city;
    private String county;
    private String detail;
    private String name;
    private String phone;

    public GoodsAddressBean2() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
