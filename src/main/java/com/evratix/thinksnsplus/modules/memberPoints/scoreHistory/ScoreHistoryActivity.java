/*
 * Hosts the score history fragment and connects it to its presenter through
 * DaggerScoreHistoryComponent.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ScoreHistoryActivity extends TSActivity<ScoreHistoryPresenter, ScoreHistoryFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Starts the activity with an intent that carries no extras, so nothing here fills
     * userInfoBean.
     */
    public static final void startExchangeMember(Context context){
        Intent intent = new Intent(context,ScoreHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment as the contract view, so the presenter injected into
        // this activity talks to that fragment.
        DaggerScoreHistoryComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .scoreHistoryPresenterModule(new ScoreHistoryPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }



    @Override
    public ScoreHistoryFragment getFragment() {
        // Returns a new fragment on every call.
        return ScoreHistoryFragment.getInstance();
    }

}
