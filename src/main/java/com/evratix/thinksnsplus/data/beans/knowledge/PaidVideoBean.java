/*
 * Declares no fields, so a serialized instance records only its class.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

public class PaidVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
