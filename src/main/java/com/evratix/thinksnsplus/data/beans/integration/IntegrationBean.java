package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;

public class IntegrationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int sum;

    public IntegrationBean() {
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
