/*
 * Hosts the score-lottery fragment and, in componentInject, builds the dependency graph that gives
 * this screen a presenter wired to that fragment.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ScoreLotteryActivity extends TSActivity<ScoreLotteryPresenter, ScoreLotteryFragment> {

    public UserInfoBean userInfoBean;

    public static final void starScoreLottery(Context context) {
        // A bare intent with no extras, so the screen needs no input from the caller.
        Intent intent = new Intent(context, ScoreLotteryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {

        // The module gets mContanierFragment as the contract view, so the presenter reports to the
        // fragment this activity holds; inject then supplies the presenter through the activity's
        // members injector.
        DaggerScoreLotteryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .scoreLotteryPresenterModule(new ScoreLotteryPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ScoreLotteryFragment getFragment() {
        // Returns a new fragment on each call.
        return ScoreLotteryFragment.getInstance();
    }


}
