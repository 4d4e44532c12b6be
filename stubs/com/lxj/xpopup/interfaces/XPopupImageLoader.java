// Stand-in for XPopup, not served on Maven Central: only the members this project calls.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Loads the image of one page of the image viewer.
 */
public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);
}
