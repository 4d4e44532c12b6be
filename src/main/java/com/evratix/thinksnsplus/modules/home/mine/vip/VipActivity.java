/*
 * Hosts the membership purchase screen. A static launcher opens it, componentInject builds the VIP
 * Dagger graph around the container fragment, and getFragment creates that fragment from the
 * launch extras.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 会员开通
 */
public class VipActivity extends TSActivity<VipPresenter, VipFragment> {

    /**
     * Adds no extras, so getFragment passes a null extras bundle to initFragment.
     */
    public static void startVipActivity(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    public void componentInject() {
        // The module receives mContanierFragment as the view the presenter will get, so that field
        // must already be set when this runs.
        DaggerVipComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .vipPresenterModule(new VipPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public VipFragment getFragment() {
        return VipFragment.Companion.initFragment(getIntent().getExtras());
    }
}
