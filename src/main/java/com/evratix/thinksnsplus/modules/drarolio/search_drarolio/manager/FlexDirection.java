/*
 * Groups four int constants, 0 to 3, under an annotation that is kept only in source.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {
    int ROW = 0;
    int ROW_REVERSE = 1;
    int COLUMN = 2;
    int COLUMN_REVERSE = 3;
}
