/*
 * Activity that hosts a HotSingleFragment and gets its presenter through DaggerHotSingleComponent.
 * Two static helpers start it and pass their arguments as Intent extras.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class HotSingleActivity extends
        TSActivity<HotSinglePresenter, HotSingleFragment> {
    @Override
    public HotSingleFragment getFragment() {
        return HotSingleFragment.getInstance();
    }

    /**
     * mContanierFragment is given to the module as the presenter's view, so it must already be set
     * when this runs.
     */
    @Override
    public void componentInject() {
        DaggerHotSingleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .hotSinglePresenterModule(new HotSinglePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * Sets only order, instrumentId and title; category_id and with are left out, so reading them
     * back with getStringExtra gives null.
     */
    public static final void startActivitys(Activity context, String order,
                                      String instrumentId, String title) {
        Intent intent = new Intent(context, HotSingleActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("instrumentId", instrumentId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form plus category_id and with; these key strings must match the
     * ones the receiving code reads.
     */
    public static final void startActivitys(Activity context, String order,
                                            String instrumentId, String title
    ,String category_id,
                                            String with
    ) {
        Intent intent = new Intent(context, HotSingleActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("instrumentId", instrumentId);
        intent.putExtra("title", title);
        intent.putExtra("category_id", category_id);
        intent.putExtra("with", with);
        context.startActivity(intent);
    }

}
