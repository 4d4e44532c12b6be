/*
 * Activity for the detail screen; it hosts QPDetailFragment with a QPDetailPresenter that it
 * obtains through DaggerQPDetailComponent.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

// 详情
public class QPDetailActivity extends TSActivity<QPDetailPresenter, QPDetailFragment> {

    /**
     * The caller's ZenneLinBean travels as the "data" extra, and the receiving side must read that
     * same key.
     */
    public static final void startActivitys(Activity context, ZenneLinBean ex) {
        Intent intent = new Intent(context, QPDetailActivity.class);
        intent.putExtra("data", ex);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The fragment held in mContanierFragment is passed to the presenter module as its
        // constructor argument.
        DaggerQPDetailComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .qPDetailPresenterModule(new QPDetailPresenterModule(mContanierFragment))

                .build().inject(this);
    }

    @Override
    public QPDetailFragment getFragment() {

        return QPDetailFragment.getInstance();
    }
}
