/*
 * Screen that hosts MineWalletFragment. In componentInject it builds the wallet component with the
 * hosted fragment acting as the contract view, so the presenter the activity receives reports to
 * that fragment.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MineWalletActivity extends TSActivity<MineWalletPresenter, MineWalletFragment> {
    public UserInfoBean userInfoBean;


    /**
     * Opens the wallet with a plain intent that carries no extras.
     */
    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, MineWalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // Whatever mContanierFragment holds at this call is what the module keeps as the view.
        DaggerMineWalletComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mineWalletPresenterModule(new MineWalletPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MineWalletFragment getFragment() {
        return MineWalletFragment.getInstance();
    }
}
