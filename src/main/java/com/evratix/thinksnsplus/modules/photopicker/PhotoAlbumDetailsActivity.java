/*
 * Hosts the album details screen: builds its fragment from the launching intent's extras and
 * injects no dependencies.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import com.evratix.baseproject.base.TSActivity;

public class PhotoAlbumDetailsActivity extends TSActivity {
    @Override
    public PhotoAlbumDetailsFragment getFragment() {
        return PhotoAlbumDetailsFragment.initFragment(getIntent().getExtras());
    }

    @Override
    public void componentInject() {

    }
}
