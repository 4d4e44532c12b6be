/*
 * Launches the after-sales address screen with an order bean in its Intent, then builds the Dagger
 * graph that gives it a presenter tied to its container fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

/**
 * @Describe 售后地址添加管理类
 */

public class AddAddressActivity extends TSActivity<AddAddressPresenter, AddAddressFragment> {

    /**
     * Omits "pageNum", so a reader of that extra gets whatever default it asks for.
     */
    public static final void startActivitys(Activity from, AfterScalesBean bean) {
        Intent intent = new Intent(from, AddAddressActivity.class);
        intent.putExtra("orderBean",bean);
        from.startActivity(intent);
    }
    /**
     * Same launch, plus the int page under "pageNum".
     */
    public static final void startActivitys(Activity from, int page, AfterScalesBean bean) {
        Intent intent = new Intent(from, AddAddressActivity.class);
        intent.putExtra("pageNum",page);
        intent.putExtra("orderBean",bean);
        from.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The presenter module is built around mContanierFragment and takes its app-wide bindings
        // from the shared AppComponent.
        DaggerAddAddressComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .addAddressPresenterModule(new AddAddressPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public AddAddressFragment getFragment() {
        return AddAddressFragment.getInstance();
    }
}
