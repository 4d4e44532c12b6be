/*
 * Hosts the collection screen. A static helper starts it, and componentInject builds the Dagger
 * component from the shared AppComponent and a module wrapping the contained fragment. getFragment
 * supplies a new MineCollectFragment on each call.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MineCollectActivity extends TSActivity<MineCollectPresenter, MineCollectFragment> {
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, MineCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // Passing mContanierFragment into the module makes that fragment the view the presenter is
        // built with.
        DaggerMineCollectComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineCollectPresenterModule(new MineCollectPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MineCollectFragment getFragment() {
        return MineCollectFragment.getInstance();
    }
}
