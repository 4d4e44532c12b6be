/*
 * Screen that hosts MineGifitFragment and, in componentInject, gets its presenter injected. The
 * container fragment is handed to the presenter module as the view.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 我收到的礼物
 */
public class MineGifitActivity extends TSActivity<MineGifitPresenter, MineGifitFragment> {

    /**
     * Launches this screen from the given activity with an explicit intent and no extras.
     */
    public static final void startActivitys(Activity seft) {

        seft.startActivity(new Intent(seft, MineGifitActivity.class));
    }

    @Override
    public void componentInject() {
        // A new component is built on each call. The module receives mContanierFragment, so the
        // presenter's view is that container fragment.
        DaggerMineGifitComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineGifitPresenterModule(new MineGifitPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MineGifitFragment getFragment() {
        // The fragment is obtained from MineGifitFragment.getInstance().
        return MineGifitFragment.getInstance();
    }

}
