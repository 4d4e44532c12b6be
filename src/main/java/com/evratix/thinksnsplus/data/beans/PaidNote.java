/*
 * Serializable record of a long amount, an int node and a paid flag. All three are primitives, so
 * an unset instance reads as 0, 0 and false.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class PaidNote implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * amount is a long, so large totals do not overflow the way an int would.
     */
    private long amount;
    private int node;
    private boolean paid;

    public PaidNote() {
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getNode() {
        return node;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
