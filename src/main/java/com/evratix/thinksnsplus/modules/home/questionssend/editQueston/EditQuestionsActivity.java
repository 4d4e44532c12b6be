/*
 * Hosts the question-editing fragment, offers a static entry point that opens this screen with a
 * MineQABean, and builds the injection component that supplies its presenter.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;

public class EditQuestionsActivity extends TSActivity<EditQuestionsPresenter, EditQuestionsFragment> {
    public static final void startActivitys(Activity contexts, MineQABean bean){
       Intent intent = new Intent(contexts,EditQuestionsActivity.class);
       // The bean travels under the "bean" key, so whatever reads it must use the same key.
       intent.putExtra("bean",bean);
       contexts.startActivity(intent);
    }
    public UserInfoBean userInfoBean;
    @Override
    public void componentInject() {
        // The container fragment is wrapped in the module, which supplies the presenter's view.
        DaggerEditQuestionsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .editQuestionsPresenterModule(new EditQuestionsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public EditQuestionsFragment getFragment() {
        return EditQuestionsFragment.getInstance();
    }

}
