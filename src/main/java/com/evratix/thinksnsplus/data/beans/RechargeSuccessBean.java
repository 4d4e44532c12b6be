package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class RechargeSuccessBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String created_at;

    public RechargeSuccessBean() {
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
