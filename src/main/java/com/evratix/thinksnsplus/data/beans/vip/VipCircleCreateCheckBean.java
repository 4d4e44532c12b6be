/*
 * Holds a single hidden flag, reachable through both getHidden and isHidden, which is false when
 * not set.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

public class VipCircleCreateCheckBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean hidden;

    public VipCircleCreateCheckBean() {
    }

    public boolean getHidden() {
        return hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
