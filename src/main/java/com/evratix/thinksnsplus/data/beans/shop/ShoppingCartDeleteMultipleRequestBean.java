/*
 * Holds a list of integer cart ids for a bulk delete request.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartDeleteMultipleRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The list starts empty, so callers can add ids without a null check. setShopping_cart_ids can
     * still replace it with null.
     */
    private List<Integer> shopping_cart_ids = new ArrayList<>();

    public ShoppingCartDeleteMultipleRequestBean() {
    }

    public List<Integer> getShopping_cart_ids() {
        return shopping_cart_ids;
    }

    public void setShopping_cart_ids(List<Integer> shopping_cart_ids) {
        this.shopping_cart_ids = shopping_cart_ids;
    }
}
