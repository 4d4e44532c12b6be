/*
 * Pairs an int state with a CommitVerification.DataBean, reusing that nested type rather than
 * copying its fields; state reads 0 and data null until set.
 */
package com.evratix.thinksnsplus.data.beans.evdenex;

import java.io.Serializable;

public class VerificationStateBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private CommitVerification.DataBean data;
    private int state;

    public VerificationStateBean() {
    }

    public CommitVerification.DataBean getData() {
        return data;
    }

    public void setData(CommitVerification.DataBean data) {
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
