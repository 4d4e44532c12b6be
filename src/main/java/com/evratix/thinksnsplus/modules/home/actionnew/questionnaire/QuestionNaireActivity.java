/*
 * Hosts the questionnaire fragment and opens it for a chosen activity item. startActivitys passes
 * the item as the "actionListBean" extra, which the fragment reads from this activity's intent in
 * initView. componentInject builds the Dagger component with the container fragment as the
 * presenter's view and injects the presenter.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;

public class QuestionNaireActivity extends TSActivity<QuestionNairePresenter, QuestionNaireFragment> {

    /**
     * 启动此界面
     */
    public final static void startActivitys(Activity context, ActionListBean actionListBean) {
        Intent intent = new Intent(context, QuestionNaireActivity.class);
        // The fragment reads this back with getSerializableExtra under the same key, so the two
        // key strings must match.
        intent.putExtra("actionListBean",actionListBean);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerQuestionNaireComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .questionNairePresenterModule(new QuestionNairePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public QuestionNaireFragment getFragment() {
        // Returns a new fragment on every call.
        return QuestionNaireFragment.getInstance();
    }
}
