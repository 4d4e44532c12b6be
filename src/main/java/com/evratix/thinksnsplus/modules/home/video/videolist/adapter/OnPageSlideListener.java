/*
 * Callback pair for page paging: selection with a bottom flag, release with direction.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.adapter;

public interface OnPageSlideListener {
    void onPageSelected(int position, boolean bottom);

    void onPageRelease(boolean isNext, int position);

}
