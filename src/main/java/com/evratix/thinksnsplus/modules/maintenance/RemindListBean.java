package com.evratix.thinksnsplus.modules.maintenance;

import java.io.Serializable;
import java.util.List;

/**
 * Notices (reminders, service rights, service introduction) grouped under data. Each entry holds
 * its html content and the products it applies to; the screens show the entry whose product
 * title_en equals the card's device name.
 */
public class RemindListBean implements Serializable {

    private String content;
    private List<ProductsBean> products;
    private List<RemindListBean> data;

    public String getContent() {
        return content;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public List<RemindListBean> getData() {
        return data;
    }

    public static class ProductsBean implements Serializable {
        private String title_en;

        public String getTitle_en() {
            return title_en;
        }
    }
}
