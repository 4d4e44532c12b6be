/*
 * Holds one permission as a single name string, which is null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class UserPermissions implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;

    public UserPermissions() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
