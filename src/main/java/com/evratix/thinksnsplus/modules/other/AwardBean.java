/*
 * A serializable holder for an int amount plus an optional nested AwardBean of the same type, so
 * one award can carry another.
 */
package com.evratix.thinksnsplus.modules.other;

import java.io.Serializable;

/**
 * 打赏对象
 */
public class AwardBean implements Serializable {
    private int amount;
    private AwardBean award;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public AwardBean getAward() {
        return award;
    }

    public void setAward(AwardBean award) {
        this.award = award;
    }
}
