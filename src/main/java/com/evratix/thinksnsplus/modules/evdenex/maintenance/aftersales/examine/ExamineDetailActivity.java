/*
 * Screen that hosts the examine detail fragment. startActivitys opens it, putting an after-sales
 * bean, a position and a shop flag into the intent. componentInject builds the Dagger component
 * with the hosted fragment serving as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public class ExamineDetailActivity extends TSActivity<ExamineDetailPresenter, ExamineDetailFragment> {
    public static final void startActivitys(Activity where, AfterScalesBean bean, int pos, boolean isShop) {
        Intent intent = new Intent(where, ExamineDetailActivity.class);
        // Whatever reads this intent must use exactly these keys: "bean", "position" and "isShop".
        intent.putExtra("bean", bean);
        intent.putExtra("position", pos);
        intent.putExtra("isShop", isShop);
        where.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerExamineDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .examineDetailPresenterModule(new ExamineDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ExamineDetailFragment getFragment() {
        // Each call returns whatever getInstance yields; this class keeps no fragment of its own.
        return ExamineDetailFragment.getInstance();
    }

}
