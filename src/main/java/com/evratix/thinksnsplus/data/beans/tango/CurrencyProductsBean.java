/*
 * Serializable record of one currency product, kept entirely as strings: currency, original,
 * original price and price.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

public class CurrencyProductsBean implements Serializable {

    private String currency;
    private String original;
    private String original_price;
    /**
     * Prices are held as strings, not numbers, so any arithmetic or comparison needs parsing by
     * the caller, and an unset value is null rather than zero.
     */
    private String price;

    public String getCurrency() {
        return this.currency;
    }

    public String getOriginal() {
        return this.original;
    }

    public String getOriginal_price() {
        return this.original_price;
    }

    public String getPrice() {
        return this.price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
