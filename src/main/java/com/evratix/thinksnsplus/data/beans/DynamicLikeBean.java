/*
 * Empty serializable type that holds only a version id, with no fields or methods.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class DynamicLikeBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
