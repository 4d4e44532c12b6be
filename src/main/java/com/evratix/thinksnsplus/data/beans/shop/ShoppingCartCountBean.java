/*
 * Wraps a single int count for the shopping cart. The field is primitive, so an unset count reads
 * as 0.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class ShoppingCartCountBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int count;

    public ShoppingCartCountBean() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
