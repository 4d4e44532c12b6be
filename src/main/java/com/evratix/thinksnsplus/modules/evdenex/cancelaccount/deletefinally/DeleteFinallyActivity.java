/*
 * Hosts the final account-cancellation screen. startActivitys packs title, detail and a
 * serializable UserDetailBean into the intent, and the fragment reads them back. componentInject
 * builds the component with the container fragment as the view, so the presenter reaches the
 * activity already bound to that fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

public class DeleteFinallyActivity extends TSActivity<DeleteFinallyPresenter, DeleteFinallyFragment> {
    public static final void startActivitys(Activity activity,String title,String detail,UserDetailBean userDetailBean) {

        Intent intent = new Intent(activity, DeleteFinallyActivity.class);
        // The keys "title", "detail" and "userDetailBean" must match the ones
        // DeleteFinallyFragment.initView reads.
        intent.putExtra("title", title);
        intent.putExtra("detail", detail);
        intent.putExtra("userDetailBean", userDetailBean);

        activity.startActivity(intent);
    }
    @Override
    public void componentInject() {
        DaggerDeleteFinallyComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deleteFinallyPresenterModule(new DeleteFinallyPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public DeleteFinallyFragment getFragment() {
        // Returns a new fragment with no arguments; its data comes from the activity's intent
        // instead.
        return DeleteFinallyFragment.getInstance();
    }
}
