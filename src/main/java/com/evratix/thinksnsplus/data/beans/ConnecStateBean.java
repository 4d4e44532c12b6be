/*
 * Serializable carrier for one is_first flag; a new instance starts with it false.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class ConnecStateBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean is_first;

    public ConnecStateBean() {
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }
}
