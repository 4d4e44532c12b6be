/*
 * Hosts the warranty card detail screen, whose UI lives in the fragment from getFragment.
 * componentInject builds the Dagger component from the application-wide AppComponent and a
 * presenter module bound to the container fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public class BaoXiuDetailActivity  extends TSActivity<BaoXiuDetailPresenter, BaoXiuDetailFragment> {

    @Override
    public BaoXiuDetailFragment getFragment() {
        return BaoXiuDetailFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerBaoXiuDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .baoXiuDetailPresenterModule(new BaoXiuDetailPresenterModule(mContanierFragment)).build().inject(this);
    }

    /**
     * Launches the screen with the selected MaintenanceBean under the "bean" extra;
     * BaoXiuDetailFragment.initView reads that same key and dereferences the result.
     */
    public static final void startActivitys(Activity context, MaintenanceBean merchantItemBean) {
        Intent intent = new Intent(context, BaoXiuDetailActivity.class);
        intent.putExtra("bean", merchantItemBean);
        context.startActivity(intent);
    }
}
