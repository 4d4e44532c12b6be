/*
 * Integer constants for six content-alignment modes, numbered 0 to 5, in an annotation that keeps
 * its retention only at source level.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JustifyContent {
    int           FLEX_START      = 0;
    int           FLEX_END        = 1;
    int           CENTER          = 2;
    int           SPACE_BETWEEN   = 3;
    int           SPACE_AROUND    = 4;
    int           SPACE_EVENLY    = 5;
}
