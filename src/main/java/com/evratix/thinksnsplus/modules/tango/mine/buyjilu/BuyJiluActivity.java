/*
 * Opens the purchase record screen and wires its presenter: startActivitys launches it,
 * componentInject builds the component and injects the presenter, and getFragment supplies the
 * fragment that shows the list.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class BuyJiluActivity extends TSActivity<BuyJiluPresenter, BuyJiluFragment> {
    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity,BuyJiluActivity.class));
    }

    @Override
    public void componentInject() {
        // The container fragment is handed to the module as the contract view, so the injected
        // presenter reports back to that fragment.
        DaggerBuyJiluComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .buyJiluPresenterModule(new BuyJiluPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public BuyJiluFragment getFragment() {
        return BuyJiluFragment.getInstance();
    }

}
