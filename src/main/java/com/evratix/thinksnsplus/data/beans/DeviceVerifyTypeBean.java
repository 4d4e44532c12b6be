/*
 * Serializable carrier for one integer verify_type, which stays 0 until setVerify_type is called.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class DeviceVerifyTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int verify_type;

    public DeviceVerifyTypeBean() {
    }

    public int getVerify_type() {
        return verify_type;
    }

    public void setVerify_type(int verify_type) {
        this.verify_type = verify_type;
    }
}
