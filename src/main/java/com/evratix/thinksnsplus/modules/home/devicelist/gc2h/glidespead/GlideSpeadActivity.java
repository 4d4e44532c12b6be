/*
 * Hosts GlideSpeadFragment and builds its dependency graph: startActivitys packs the current speed
 * type, speed value and page type into the intent, the fragment reads them back in initView, and
 * componentInject injects the presenter with the hosted fragment serving as the view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class GlideSpeadActivity extends TSActivity<GlideSpeadPresenter, GlideSpeadFragment>{
    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity mActivity, int glideSpeadTypeNum, int glideSpeadNum, int pageType){
        Intent it = new Intent(mActivity,GlideSpeadActivity.class);
        it.putExtra("glideSpeadTypeNum",glideSpeadTypeNum);
        it.putExtra("glideSpeadNum",glideSpeadNum);
        it.putExtra("pageType",pageType);
        mActivity.startActivity(it);
    }

    @Override
    public GlideSpeadFragment getFragment() {
        return GlideSpeadFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment must be non-null when this runs, since it becomes the
        // GlideSpeadContract.View and the module's provider rejects null.
        DaggerGlideSpeadComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .glideSpeadPresenterModule(new GlideSpeadPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

}
