/*
 * Carries only a new quantity for a cart entry.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class ShoppingCartUpdateRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int quantity;

    public ShoppingCartUpdateRequestBean() {
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    
    /**
     * Sets the quantity in one step, while the no-argument constructor leaves it at 0.
     */
    public ShoppingCartUpdateRequestBean(int quantity) {
        this.quantity = quantity;
    }
}
