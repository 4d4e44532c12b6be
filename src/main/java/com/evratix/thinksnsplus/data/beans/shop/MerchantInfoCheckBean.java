/*
 * An empty Serializable type with no fields or accessors of its own.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class MerchantInfoCheckBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
