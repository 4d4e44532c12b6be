/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;

public class AfterAlipayPayOrderBean implements Serializable {
}
