package com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.transform;

import android.view.View;

/**
 * Transformer interface that defined how scrolling items should transform
 */
public interface HorizontalScrollItemTransformer {

    /**
     * Implementations change the given item view according to its scroll position.
     */
    void transformItem(View view, float position);
}
