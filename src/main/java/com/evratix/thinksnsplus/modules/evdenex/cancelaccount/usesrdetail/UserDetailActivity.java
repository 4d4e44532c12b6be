/*
 * Hosts the account-cancellation user detail fragment and wires its presenter through Dagger,
 * passing the title and detail text it was started with on to the fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class UserDetailActivity extends TSActivity<UserDetailPresenter, UserDetailFragment> {


    public UserInfoBean userInfoBean;
    /**
     * The "title" and "detail" extras are read back by the fragment's initView() and later
     * forwarded to the next screen.
     */
    public static  final void startActivitys(Activity  activity,String title,String detail){
        Intent  intent=new Intent(activity,UserDetailActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("detail",detail);
        activity.startActivity(intent);

    }

    @Override
    public UserDetailFragment getFragment() {
        return UserDetailFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The container fragment is passed as the contract view, so the presenter reports to that
        // fragment. A new component is built on every call.
        DaggerUserDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .userDetailPresenterModule(new UserDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }




}
