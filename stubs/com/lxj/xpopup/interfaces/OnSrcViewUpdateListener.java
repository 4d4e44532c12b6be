// Stand-in for XPopup, not served on Maven Central: only the members this project calls.
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Told the page the image viewer moved to, so the caller can hand it the matching source view
 * through {@link ImageViewerPopupView#updateSrcView(android.widget.ImageView)}.
 */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
