/*
 * Hosts TangoMakeFragment as the screen body and injects the screen's presenter, whose view is
 * that same fragment. Callers open the screen through startActivitys, which carries a
 * TangoDetailBean that the fragment reads back from the intent.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoMakeActivity extends TSActivity<TangoMakePresenter, TangoMakeFragment> {

    public UserInfoBean userInfoBean;

    @Override
    public TangoMakeFragment getFragment() {

        return TangoMakeFragment.getInstance();
    }

    /**
     * The bean is stored under the key "data", and TangoMakeFragment.initView reads that same key
     * with getSerializableExtra, so the two must change together.
     */
    public static final void startActivitys(Activity activity, TangoDetailBean bean) {
        Intent intent = new Intent(activity, TangoMakeActivity.class);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // mContanierFragment becomes the presenter's view. If it is null, the view factory throws
        // while the presenter is built inside inject.
        DaggerTangoMakeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMakePresenterModule(new TangoMakePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
