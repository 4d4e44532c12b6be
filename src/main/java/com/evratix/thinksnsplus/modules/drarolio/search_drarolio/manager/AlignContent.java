/*
 * Groups six int constants, 0 to 5, under one annotation that is kept only in source, never at
 * runtime.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlignContent {

    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int SPACE_BETWEEN = 3;
    int SPACE_AROUND = 4;
    int STRETCH = 5;
}
