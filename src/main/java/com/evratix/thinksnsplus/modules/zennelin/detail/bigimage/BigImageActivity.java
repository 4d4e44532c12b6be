/*
 * Starts a screen for a list of image strings: startActivitys puts the list in the intent under
 * "images". The activity then shows a new BigImageFragment and builds DaggerBigImageComponent to
 * inject its presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

import java.io.Serializable;
import java.util.List;

public class BigImageActivity extends TSActivity<BigImagePresenter, BigImageFragment> {


    public static final void startActivitys(Activity activity, List<String> list) {
        Intent intent = new Intent(activity, BigImageActivity.class);
        // The cast fails with ClassCastException if the list's class is not Serializable; the
        // fragment reads this same key back.
        intent.putExtra("images", (Serializable) list);
        activity.startActivity(intent);

    }

    @Override
    public BigImageFragment getFragment() {
        return BigImageFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerBigImageComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .bigImagePresenterModule(new BigImagePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


}
