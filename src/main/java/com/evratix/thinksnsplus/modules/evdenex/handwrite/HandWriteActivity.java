/*
 * Hosts HandWriteFragment and wires its presenter through DaggerHandWriteComponent. The optional
 * pageNum extra, set by the launch helpers, decides how the fragment handles scanning and
 * confirmation.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class HandWriteActivity extends TSActivity<HandWritePresenter, HandWriteFragment> {
    /**
     * 启动方法
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, HandWriteActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动方法
     *
     */
    public static final void startActivitys(Activity context,int i) {
        // The fragment reads pageNum with a default of 0, so the one-argument overload behaves
        // like passing 0.
        Intent intent = new Intent(context, HandWriteActivity.class);
        intent.putExtra("pageNum", i);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment is handed to the module as the contract view; if it is null, the view
        // factory's null check throws when the presenter is built.
        DaggerHandWriteComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .handWritePresenterModule(new HandWritePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public HandWriteFragment getFragment() {
        // Returns a new fragment on every call.
        return HandWriteFragment.getInstance();
    }
}
