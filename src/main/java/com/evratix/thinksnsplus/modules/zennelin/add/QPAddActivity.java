/*
 * Hosts the add screen. startActivitys opens it, getFragment supplies a new QPAddFragment, and
 * componentInject builds DaggerQPAddComponent with the app component and a module wrapping
 * mContanierFragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

// 发布求谱
public class QPAddActivity extends TSActivity<QPAddPresenter, QPAddFragment> {

    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, QPAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module captures mContanierFragment's current value and later passes it to the
        // presenter as its view.
        DaggerQPAddComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .qPAddPresenterModule(new QPAddPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public QPAddFragment getFragment() {
        return QPAddFragment.getInstance();
    }
}
