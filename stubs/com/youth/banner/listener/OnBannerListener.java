// Stand-in for Banner 1.x (youth, the variant this project uses), not served on Maven Central: only the members this project calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
