/*
 * Opens the screen that hosts ObtainCodeFragment and wires its presenter with Dagger.
 * startActivitys packs a user bean and a boolean flag into the launching Intent. componentInject
 * builds an ObtainCodeComponent that hands the fragment to the presenter as its view. getFragment
 * supplies that fragment to the TSActivity base.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ObtainCodeActivity extends TSActivity<ObtainCodePresenter, ObtainCodeFragment> {

    public UserInfoBean userInfoBean;

    /**
     * The extras are keyed "userinfo" and "isBind", so any reader must use the same keys; the
     * isPhone argument is stored under "isBind".
     */
    public static final void startActivitys(Activity activity,UserInfoBean bean,boolean isPhone) {
        Intent intent = new Intent(activity, ObtainCodeActivity.class);
        intent.putExtra("userinfo", (Parcelable) bean);
        intent.putExtra("isBind", isPhone);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The container fragment is passed in as the contract View, so the presenter this
        // component injects reports back to that fragment.
        DaggerObtainCodeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .obtainCodePresenterModule(new ObtainCodePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ObtainCodeFragment getFragment() {
        return ObtainCodeFragment.getInstance();
    }
}
