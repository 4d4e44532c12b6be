/*
 * Hosts EditUserTagFragment and uses Dagger to connect EditUserTagPresenter to it, with the
 * fragment acting as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 选择标签
 */
public class EditUserTagActivity extends TSActivity<EditUserTagPresenter, EditUserTagFragment> {

    public static void startActivity(Activity context) {
        // Starts the screen without a request code. A caller that wants the saved tags back in
        // RESULT_TAGS has to start it for a result itself.
        context.startActivity(new Intent(context, EditUserTagActivity.class));
    }

    @Override
    public void componentInject() {
        // The container fragment goes into the module and becomes the presenter's view, so it must
        // be set before this runs.
        DaggerEditUserTagComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .editUserTagPresenterModule(new EditUserTagPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public EditUserTagFragment getFragment() {
        return EditUserTagFragment.getInstance();
    }
}
