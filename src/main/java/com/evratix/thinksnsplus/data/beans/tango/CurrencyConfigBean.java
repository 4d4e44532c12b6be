/*
 * Serializable data holder for currency settings: a title and content, a currency name, a list of
 * product entries, and two fields that nest further instances of this same class. Accessors store
 * and return the held references directly, so callers share the list and any nested objects with
 * the bean.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;
import java.util.List;

public class CurrencyConfigBean implements Serializable {

    private String content;
    private String currency_name;
    private List<CurrencyProductsBean> currency_products;
    /**
     * These self-typed fields allow a tree of any depth, and each level that was never set is
     * null, so readers must check before descending.
     */
    private CurrencyConfigBean currency_rule;

    private CurrencyConfigBean rule;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getCurrency_name() {
        return this.currency_name;
    }

    public List<CurrencyProductsBean> getCurrency_products() {
        return this.currency_products;
    }

    public CurrencyConfigBean getCurrency_rule() {
        return this.currency_rule;
    }

    public CurrencyConfigBean getRule() {
        return this.rule;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_products(List<CurrencyProductsBean> currency_products) {
        this.currency_products = currency_products;
    }

    public void setCurrency_rule(CurrencyConfigBean currency_rule) {
        this.currency_rule = currency_rule;
    }

    public void setRule(CurrencyConfigBean rule) {
        this.rule = rule;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
