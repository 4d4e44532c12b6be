/*
 * Wraps one long sum in a Java-serializable bean; sum reads 0 until setSum is called.
 */
package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;

public class IntegrationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long sum;

    public IntegrationBean() {
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }
}
