/*
 * Holds one bank card entry: a bank name, a card number string and an int id. Nothing validates
 * them, so the strings stay null and the id 0 until set.
 */
package com.evratix.thinksnsplus.data.beans.evdenex;

import java.io.Serializable;

public class BankCardListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String bank_name;
    private String card_number;
    private int id;

    public BankCardListBean() {
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
