/*
 * Declares no fields besides serialVersionUID, so an instance carries no data.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class WithdrawResultBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
