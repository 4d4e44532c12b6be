/*
 * Has no fields, so its serialized form records only the class itself.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

public class Dimension implements Serializable {
    private static final long serialVersionUID = 1L;
}
