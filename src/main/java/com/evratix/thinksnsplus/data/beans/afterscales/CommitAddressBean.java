/*
 * Bundles an address submission: an int type, a DataBean with area, address, code, receiver, phone
 * and client express numbers, plus pickup date, pickup time and post_way. The outer class and
 * DataBean only store and return values. Nothing checks that the pickup fields are set together or
 * that the phone and code follow any format.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;
import java.util.List;

public class CommitAddressBean implements Serializable {

    private int type;
    private DataBean data;
    private String pickup_date;
    private String pickup_time;
    /**
     * Same name and type as AfterScalesBean.post_way, but this class does not tie the two
     * together; the caller copies values across.
     */
    private int post_way;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPickup_date() {
        return pickup_date;
    }

    public void setPickup_date(String pickup_date) {
        this.pickup_date = pickup_date;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }

    public int getPost_way() {
        return post_way;
    }

    public void setPost_way(int post_way) {
        this.post_way = post_way;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and is written along with the
     * outer object during Java serialization.
     */
    public static class DataBean implements Serializable {
        private String area;
        private String address;
        private String code;
        private String recevier;
        private String phone;
        /**
         * Plain strings here, unlike AfterScalesBean, where express_list_client holds ExpressBean
         * objects with id and order_id; moving data between the two needs an explicit conversion.
         * The getter returns the stored list itself, so changes made through it change this bean.
         */
        private List<String> express_list_client;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRecevier() {
            return recevier;
        }

        public void setRecevier(String recevier) {
            this.recevier = recevier;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getExpress_list_client() {
            return express_list_client;
        }

        public void setExpress_list_client(List<String> express_list_client) {
            this.express_list_client = express_list_client;
        }
    }
}
