/*
 * Hosts the practice tab fragment and wires its presenter through the generated Dagger component.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class KnowmusicPractiveTabActivity extends TSActivity<KnowmusicPractiveTabPresenter, KnowmusicPractiveTabFragment> {

    public UserInfoBean userInfoBean;

    /**
     * 程序入口  启动Activity
     */
    public static final void startKnowmusicPractiveTab(Context context) {
        Intent intent = new Intent(context, KnowmusicPractiveTabActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void componentInject() {
        // The fragment in mContanierFragment becomes the presenter's view, so it must be set
        // before this runs; the view factory throws on null when inject asks for the presenter.
        DaggerKnowmusicPractiveTabComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .knowmusicPractiveTabPresenterModule(new KnowmusicPractiveTabPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public KnowmusicPractiveTabFragment getFragment() {
        // Returns a new fragment on every call.
        return KnowmusicPractiveTabFragment.getInstance();
    }
}
