/*
 * Declares an empty Java-serializable class with no fields or methods.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

public class CountConvertible implements Serializable {
    private static final long serialVersionUID = 1L;
}
