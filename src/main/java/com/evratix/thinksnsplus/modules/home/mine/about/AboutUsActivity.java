/*
 * Hosts AboutUsFragment and builds its Dagger graph. It also passes activity results and
 * destruction on to the Umeng share helper.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

public class AboutUsActivity extends TSActivity<AboutUsPresenter,AboutUsFragment> {
    @Override
    public void componentInject() {
        // mContanierFragment goes to the presenter module as the AboutUsContract.View, so the
        // presenter talks to that fragment, while ShareModule receives this activity.
        DaggerAboutUsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .aboutUsPresenterModule(new AboutUsPresenterModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public AboutUsFragment getFragment() {
        return new AboutUsFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the share helper after the base handling, not only results of
        // share requests.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }
}
