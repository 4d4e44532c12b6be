package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class GroupNotification implements Serializable {
    private static final long serialVersionUID = 1L;
    private String opUser;

    public GroupNotification() {
    }

    public String getOpUser() {
        return opUser;
    }

    public void setOpUser(String opUser) {
        this.opUser = opUser;
    }
}
