/*
 * Activity host for HomeFragment. It creates the fragment from the intent extras, wires
 * HomePresenter through DaggerHomeComponent with that fragment as the view, and lets the fragment
 * consume back presses first.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 首页：底部五个 tab 的容器
 */
public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {

    @Override
    public HomeFragment getFragment() {
        // intent 里的 pagetype 等由 HomeFragment 自己从 activity 读
        return HomeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already exist here, because the module hands it to the presenter
        // as its view.
        DaggerHomeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .homePresenterModule(new HomePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // A true result from backPressed means the fragment handled it, and the activity is not
        // closed.
        if (mContanierFragment.backPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
