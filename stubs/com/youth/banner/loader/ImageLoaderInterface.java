// Stand-in for Banner 1.x (youth, the variant this project uses), not served on Maven Central: only the members this project calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;


/**
 * Makes the view of one banner page and loads its image into it.
 */
public interface ImageLoaderInterface<T extends View> {

    /** Told whether the page's image could be loaded. */
    interface OnImageSourceReady {
        void onImageSourceRead(boolean ready);
    }

    /**
     * @param imageSourceReady may be null
     */
    void displayImage(Context context, Object path, T imageView, OnImageSourceReady imageSourceReady);

    T createImageView(Context context);
}
