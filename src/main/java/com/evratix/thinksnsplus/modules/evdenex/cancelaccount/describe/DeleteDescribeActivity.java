/*
 * Hosts DeleteDescribeFragment and builds its presenter. Callers open it through startActivitys,
 * which passes a title and a detail string as extras. In componentInject, the container fragment
 * becomes the contract view and the built component injects this activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class DeleteDescribeActivity extends TSActivity<DeleteDescribePresenter, DeleteDescribeFragment> {
    /**
     * Uses the extra keys "title" and "detail", which are the same keys
     * DeleteDescribeFragment.initView reads back. Renaming a key on one side only leaves the
     * fragment with null values.
     */
    public static final void startActivitys(Activity activity,String title,String detail){
        Intent intent=new Intent(activity,DeleteDescribeActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("detail",detail);
        activity.startActivity(intent);

    }
    @Override
    public DeleteDescribeFragment getFragment() {
        return DeleteDescribeFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // The presenter's view is whatever mContanierFragment holds when this runs. The
        // AppComponent comes from the application-wide holder, and both are required or build
        // throws.
        DaggerDeleteDescribeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deleteDescribePresenterModule(new DeleteDescribePresenterModule(mContanierFragment))
                .build().inject(this);
    }
    public UserInfoBean userInfoBean;
}
