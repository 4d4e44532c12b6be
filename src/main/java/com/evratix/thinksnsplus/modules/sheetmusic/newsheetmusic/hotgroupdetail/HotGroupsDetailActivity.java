/*
 * Activity that hosts the hot-group detail screen. It supplies the detail fragment, builds the
 * Dagger component with that fragment as the view, and offers a static helper that opens the
 * screen for one collection id.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class HotGroupsDetailActivity extends TSActivity<HotGroupsDetailPresenter, HotGroupsDetailFragment> {


    @Override
    public HotGroupsDetailFragment getFragment() {
        return HotGroupsDetailFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // The fragment in mContanierFragment becomes the view the module provides, so it must
        // already exist when componentInject runs.
        DaggerHotGroupsDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .hotGroupsDetailPresenterModule(new HotGroupsDetailPresenterModule(mContanierFragment))
                .build().inject(this);
    }
    public static final void startActivitys(Activity mActivity, String collection_id) {
        Intent intent = new Intent(mActivity, HotGroupsDetailActivity.class);
        // The collection id is sent under the key "collectionsId", and the receiving side has to
        // read the extra with that exact key.
        intent.putExtra("collectionsId",collection_id);
        mActivity.startActivity(intent);
    }

}
