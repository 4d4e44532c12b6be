/*
 * Wraps a single result string in a Java-serializable bean; it is null until set.
 */
package com.evratix.thinksnsplus.data.beans.evdenex;

import java.io.Serializable;

public class WarrantyResultBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String result;

    public WarrantyResultBean() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
