/*
 * Holds one column entry: an id, a title, a price flag, two lists of StockListBean and a link
 * target in LinkOfBean. It only stores and returns values. Both classes implement Serializable, so
 * Java serialization of an instance succeeds only if the list contents are serializable as well.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class ColumnListBean implements Serializable {

    private String id;
    private String title;
    /**
     * This is an int rather than a boolean, and the getter returns the raw value unchanged.
     */
    private int is_show_price;
    private List<StockListBean> stock;
    private List<StockListBean> stock_list;

    private LinkOfBean link_of;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_show_price() {
        return is_show_price;
    }

    public List<StockListBean> getStock() {
        return stock;
    }

    public List<StockListBean> getStock_list() {
        return stock_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIs_show_price(int is_show_price) {
        this.is_show_price = is_show_price;
    }

    public void setStock(List<StockListBean> stock) {
        this.stock = stock;
    }

    public void setStock_list(List<StockListBean> stock_list) {
        this.stock_list = stock_list;
    }

    public LinkOfBean getLink_of() {
        return link_of;
    }

    public void setLink_of(LinkOfBean link_of) {
        this.link_of = link_of;
    }

    /**
     * LinkOfBean is a non-static inner class, so each instance holds a reference to its enclosing
     * ColumnListBean. Creating one needs an outer instance, and serializing it also writes that
     * outer object.
     */
    public class LinkOfBean implements Serializable {
        private int type;
        private String target_id;
        private List<Integer> cate_ids;

        public int getType() {
            return type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public List<Integer> getCate_ids() {
            return cate_ids;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public void setCate_ids(List<Integer> cate_ids) {
            this.cate_ids = cate_ids;
        }
    }
}
