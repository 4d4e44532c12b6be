/*
 * Activity that hosts the question-sending fragment and injects its presenter through the Dagger
 * component; startActivitys opens it from any Activity with no extras.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class SendQuestionsActivity extends TSActivity<SendQuestionsPresenter, SendQuestionsFragment> {

    public UserInfoBean userInfoBean;


    public static final void startActivitys (Activity activity) {
        Intent intent= new Intent(activity, SendQuestionsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public SendQuestionsFragment getFragment() {
        return SendQuestionsFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The container fragment is passed as the presenter's view, so it must already be set when
        // this runs. The built component then injects the presenter into this activity.
        DaggerSendQuestionsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sendQuestionsPresenterModule(new SendQuestionsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
