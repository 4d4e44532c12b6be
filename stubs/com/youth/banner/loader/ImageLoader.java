// Stand-in for Banner 1.x (youth, the variant this project uses), not served on Maven Central: only the members this project calls.
package com.youth.banner.loader;

import android.content.Context;

import com.evratix.baseproject.widget.imageview.FilterImageView;

/**
 * Loader whose pages are {@link FilterImageView}s.
 */
public abstract class ImageLoader implements ImageLoaderInterface<FilterImageView> {

    /** Loads a page from a path, without telling anyone when it is ready. */
    public void displayImage(Context context, String path, FilterImageView imageView) {
        displayImage(context, (Object) path, imageView, null);
    }

    @Override
    public FilterImageView createImageView(Context context) {
        return new FilterImageView(context);
    }
}
