/*
 * Hosts the problem-detail fragment and injects its presenter, with the fragment itself acting as
 * the presenter's View.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ProblemDetailActivity extends TSActivity<ProblemDetailPresenter, ProblemDetailFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Puts the problem id under the "id" extra, the key ProblemDetailFragment reads back in
     * initView.
     */
    public static final void startProblemDetail(Context context, String id){
        Intent intent = new Intent(context,ProblemDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Passes mContanierFragment as the View, so the fragment must already exist when this runs.
     */
    @Override
    public void componentInject() {
        DaggerProblemDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .problemDetailPresenterModule(new ProblemDetailPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    /**
     * Returns a new fragment on each call.
     */
    @Override
    public ProblemDetailFragment getFragment() {
        return ProblemDetailFragment.getInstance();
    }
}
