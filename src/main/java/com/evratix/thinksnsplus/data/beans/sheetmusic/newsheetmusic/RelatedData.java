/*
 * Empty serializable type with no fields or accessors, so it carries no data.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic;

import java.io.Serializable;

public class RelatedData implements Serializable {
    private static final long serialVersionUID = 1L;
}
