package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

/**
 * 提现记录
 */
public class TiXianBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String amount;
    private String created_at;
    private String state;
    private String target;
    private String title;

    public TiXianBean() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
