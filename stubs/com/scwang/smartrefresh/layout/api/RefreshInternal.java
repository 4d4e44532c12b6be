// Stand-in for SmartRefreshLayout 1.x, not served on Maven Central: only the members this project calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A header or footer: the view the refresh layout places above or below its content.
 */
public interface RefreshInternal {
    @NonNull
    View getView();
}
