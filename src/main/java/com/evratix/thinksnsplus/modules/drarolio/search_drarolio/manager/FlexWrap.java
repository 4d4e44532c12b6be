/*
 * Groups three int constants, 0 to 2, under an annotation kept only in source.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}
