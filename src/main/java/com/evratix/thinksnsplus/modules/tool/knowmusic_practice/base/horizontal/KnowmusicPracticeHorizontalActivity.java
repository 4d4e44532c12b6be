/*
 * Activity that hosts the horizontal practice fragment and injects its presenter through the
 * Dagger component. A static launcher passes a practice bean to it and closes the calling screen.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.KnowmusicPractiveBean;

public class KnowmusicPracticeHorizontalActivity extends TSActivity<KnowmusicPracticeHorizontalPresenter, KnowmusicPracticeHorizontalFragment> {

    /**
     * 0x303 is 771 in decimal.
     */
    public static final int KnowmusicPracticeHorizontalResuleCode = 0x303;

    public UserInfoBean userInfoBean;

    @Override
    public KnowmusicPracticeHorizontalFragment getFragment() {
        return KnowmusicPracticeHorizontalFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The container fragment is passed to the module as the contract view, so it has to exist
        // when this runs.
        DaggerKnowmusicPracticeHorizontalComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .knowmusicPracticeHorizontalPresenterModule(new KnowmusicPracticeHorizontalPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public static final void startKnowmusicPracticeHorizontal(Activity launcherActivity, KnowmusicPractiveBean knowmusicPractiveBean) {
        Intent to = new Intent(launcherActivity, KnowmusicPracticeHorizontalActivity.class);
        Bundle mBundle = new Bundle();
        // The bean is nested: it is stored under "data" in a Bundle, and that Bundle is stored
        // under the extra "userdata". A reader must unwrap both keys.
        mBundle.putSerializable("data", knowmusicPractiveBean);
        to.putExtra("userdata", mBundle);
        // The launcher is finished before the new activity starts, so it does not stay on the back
        // stack.
        launcherActivity.finish();
        launcherActivity.startActivity(to);
    }

}
