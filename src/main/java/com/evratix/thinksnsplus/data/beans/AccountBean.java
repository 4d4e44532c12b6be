/*
 * Serializable holder for an account's name and numeric id, with plain accessors. The fixed
 * serialVersionUID stops the id from being derived from the class shape.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class AccountBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String accountName;
    private long id;

    public AccountBean() {
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
