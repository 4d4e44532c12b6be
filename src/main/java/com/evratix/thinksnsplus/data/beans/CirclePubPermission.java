/*
 * Serializable carrier for one can_pub flag, which stays false until setCan_pub(true) is called.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class CirclePubPermission implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean can_pub;

    public CirclePubPermission() {
    }

    public boolean isCan_pub() {
        return can_pub;
    }

    public void setCan_pub(boolean can_pub) {
        this.can_pub = can_pub;
    }
}
