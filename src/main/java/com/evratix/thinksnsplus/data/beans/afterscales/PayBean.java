/*
 * Wraps a payment step as a type string plus a nested DataBean with one payment string, the same
 * type/data layout that CommitEvaluateBean uses.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;

public class PayBean implements Serializable{

    /**
     * data : {"payment":""}
     * type : completed
     */

    private DataBean data;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds only the payment value; the sample shows it empty, and nothing here checks for that
     * case.
     */
    public static class DataBean implements Serializable{
        /**
         * payment :
         */

        private String payment;

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }
    }
}
