/*
 * Serializable bill record whose amount, body, created_at and title are strings and whose id is an
 * int, each with a getter and setter.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class RechargeSuccessV2Bean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * amount is text here, so callers must parse it before doing any arithmetic.
     */
    private String amount;
    private String body;
    private String created_at;
    /**
     * id is an int and reads as 0 when it is never set.
     */
    private int id;
    private String title;

    public RechargeSuccessV2Bean() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
