/*
 * Hosts EditAnswersFragment, builds the edit-answers component to inject its presenter, and offers
 * startActivitys to open the screen with a MineQABean.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;

public class EditAnswersActivity extends TSActivity<EditAnswersPresenter, EditAnswersFragment> {
    @Override
    public EditAnswersFragment getFragment() {
        return EditAnswersFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment is passed as the presenter's view; if it is null here, the view
        // factory's checkNotNull throws once a presenter is requested.
        DaggerEditAnswersComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .editAnswersPresenterModule(new EditAnswersPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    public static final void startActivitys(Activity activity, MineQABean bean){
        Intent intent= new Intent(activity,EditAnswersActivity.class);
        // Code that reads this intent must use the same key, "bean".
        intent.putExtra("bean",bean);
        activity.startActivity(intent);
    }
}
