/*
 * Hosts the gift-list fragment and wires its presenter. startActivitys puts the tango id in the
 * intent, where the fragment reads it. getFragment supplies a new fragment. componentInject builds
 * the component from the app graph and a module that wraps that fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class TangoGifitlistActivity extends TSActivity<TangoGifitlistPresenter, TangoGifitlistFragment>  {

    public UserInfoBean userInfoBean;



    public static final void startActivitys(Activity activity, String tangoId) {
        Intent intent = new Intent(activity, TangoGifitlistActivity.class);
        // The key "tangoId" must match the one TangoGifitlistFragment.initView reads from the
        // intent.
        intent.putExtra("tangoId",tangoId);
        activity.startActivity(intent);
    }

    @Override
    public TangoGifitlistFragment getFragment() {
        return TangoGifitlistFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerTangoGifitlistComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoGifitlistPresenterModule(new TangoGifitlistPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

}
