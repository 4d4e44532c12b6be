/*
 * Hosts the account-cancellation confirm screen. The static launcher passes title and detail
 * strings as intent extras, and getFragment supplies the fragment that shows the screen.
 * componentInject then wires a presenter to that fragment through the component.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ConfirmCancelActivity extends TSActivity<ConfirmCancelPresenter, ConfirmCancelFragment> {
    public UserInfoBean userInfoBean;

    /**
     * The extra keys "title" and "detail" must match the keys that ConfirmCancelFragment.initView
     * reads back.
     */
    public static final void startActivitys(Activity context,String title,String detail){
        Intent intent = new Intent(context, ConfirmCancelActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("detail",detail);
        context.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // mContanierFragment becomes the contract view the presenter receives, so the fragment
        // must already exist when this runs.
        DaggerConfirmCancelComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .confirmCancelPresenterModule(new ConfirmCancelPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ConfirmCancelFragment getFragment() {
        return ConfirmCancelFragment.getInstance();
    }
}
