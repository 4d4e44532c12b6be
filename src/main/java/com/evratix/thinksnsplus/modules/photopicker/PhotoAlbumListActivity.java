/*
 * Hosts the album list screen: builds its fragment from the launching intent's extras, and leaves
 * componentInject empty.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import com.evratix.baseproject.base.TSActivity;

public class PhotoAlbumListActivity extends TSActivity {
    @Override
    public PhotoAlbumListFragment getFragment() {
        return PhotoAlbumListFragment.initFragment(getIntent().getExtras());
    }

    @Override
    public void componentInject() {

    }
}
