/*
 * Serializable holder of city groups: city is a list of DataBean entries, each with a title and a
 * list of names. CytyListAdapter shows titles as headers and the names as nested rows.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.citybean;

import java.io.Serializable;
import java.util.List;

public class CityPickerBean implements Serializable {


    public List<DataBean> city;

    public List<DataBean> getCity() {
        return city;
    }

    public void setCity(List<DataBean> city) {
        this.city = city;
    }

    /**
     * As a non-static inner class, each DataBean holds a reference to an enclosing CityPickerBean,
     * and serializing a DataBean serializes that enclosing object too.
     */
    public class DataBean implements Serializable {
        private String title;
        private List<String> lists;

        public List<String> getLists() {
            return lists;
        }

        public String getTitle() {
            return title;
        }

        public void setLists(List<String> lists) {
            this.lists = lists;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }





}
