/*
 * Hosts the YinseSort list fragment and gets its presenter through Dagger. startActivitys launches
 * the screen with a page type, a current number and a string as extras.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class YinseSortListActivity extends TSActivity<YinseSortLisPresenter, YinseSortListFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Extras are keyed pageType, currentYinSeNum and currentYinseStr, and a reader must use these
     * exact keys to get the values back.
     */
    public static final void startActivitys(Activity mActivity, int pageType, int currentYinSeNum, String currentYinseStr) {
        Intent toMainActivity = new Intent(mActivity, YinseSortListActivity.class);
        toMainActivity.putExtra("pageType", pageType);
        toMainActivity.putExtra("currentYinSeNum", currentYinSeNum);
        toMainActivity.putExtra("currentYinseStr", currentYinseStr);

        mActivity.startActivity(toMainActivity);
    }
    @Override
    public void componentInject() {
        // Builds a fresh component on each call from the app-wide component and a module wrapping
        // mContanierFragment as the view. If that fragment is still null, the view provider throws
        // while the presenter is built.
        DaggerYinseSortListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .yinseSortLisPresenterModule(new YinseSortLisPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public YinseSortListFragment getFragment() {
        return YinseSortListFragment.getInstance();
    }

}
