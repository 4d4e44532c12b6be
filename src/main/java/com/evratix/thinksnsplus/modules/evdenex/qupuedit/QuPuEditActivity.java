/*
 * Screen that hosts a QuPuEditFragment. When the base activity calls componentInject, it builds
 * the component that supplies a presenter bound to that fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class QuPuEditActivity extends TSActivity<QuPuEditPresenter, QuPuEditFragment> {
    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The module receives mContanierFragment as the presenter's view, so whatever fragment
        // that field holds at this moment becomes the view.
        DaggerQuPuEditComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .quPuEditPresenterModule(new QuPuEditPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public QuPuEditFragment getFragment() {
        return QuPuEditFragment.getInstance();
    }


    /**
     * The caller's type string is sent as the "title" extra of the launch intent.
     */
    public static final void startActivitys(Activity activity, String type) {
        Intent intent = new Intent(activity, QuPuEditActivity.class);
        intent.putExtra("title", type);
        activity.startActivity(intent);
    }
}
