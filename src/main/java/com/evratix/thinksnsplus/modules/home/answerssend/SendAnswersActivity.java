/*
 * Activity that hosts the send-answers fragment. A static starter launches it with a
 * QuestionsAnswersBean stored under the "bean" extra. componentInject builds the Dagger component
 * with the container fragment as the contract view and injects the presenter.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

public class SendAnswersActivity extends TSActivity<SendAnswersPresenter, SendAnswersFragment> {
      public static final void startActivitys(Activity context, QuestionsAnswersBean bean){
        Intent intent = new Intent(context,SendAnswersActivity.class);
        // Passing the bean as an extra requires QuestionsAnswersBean to be Serializable or
        // Parcelable; readers must use the same "bean" key.
        intent.putExtra("bean",bean);
          context.startActivity(intent);
    }
    @Override
    public void componentInject() {
        DaggerSendAnswersComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sendAnswersPresenterModule(new SendAnswersPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public SendAnswersFragment getFragment() {
        return SendAnswersFragment.getInstance();
    }
}
