/*
 * Hosts the newhand fragment in a landscape screen and injects its presenter through the
 * component, using the fragment itself as the contract view.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoNewHandActivity extends TSActivity<TangoNewHandPresenter, TangoNewHandFragment> {
    public UserInfoBean userInfoBean;

    @Override
    public TangoNewHandFragment getFragment() {
        return TangoNewHandFragment.getInstance();
    }


    public static final void startActivitys(Activity ctx, TangoDetailBean tangoDetailBeans) {
        Intent intent =new Intent(ctx,TangoNewHandActivity.class);
        // The bean travels under the key "data"; whatever reads it back must use that same key.
        intent.putExtra("data",tangoDetailBeans);
        ctx.startActivity(intent);

    }

    @Override
    public void componentInject() {
        // mContanierFragment must already be assigned when this runs: the module stores it as is,
        // and a null only surfaces as NullPointerException when the presenter is built.
        DaggerTangoNewHandComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoNewHandPresenterModule(new TangoNewHandPresenterModule(mContanierFragment))
                .build().inject(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
