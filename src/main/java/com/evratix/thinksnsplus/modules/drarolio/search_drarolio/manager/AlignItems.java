/*
 * Groups five int constants, 0 to 4, under an annotation kept only in source.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlignItems {

    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int BASELINE = 3;
    int STRETCH = 4;
}
