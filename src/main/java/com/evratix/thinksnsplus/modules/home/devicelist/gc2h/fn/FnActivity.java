/*
 * Screen that hosts FnFragment and FnPresenter. startActivitys opens it with four int extras, and
 * componentInject builds the Fn component with the container fragment as the contract view and
 * injects the presenter into the activity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class FnActivity extends TSActivity<FnPresenter, FnFragment> {
    public UserInfoBean userInfoBean;


    /**
     * The receiving side reads these extras by the same four key strings, so the keys must match
     * on both ends.
     */
    public static final void startActivitys(Activity context, int fnNum, int arbitrarilyYinse, int arbitrarilyYiDiao, int zhifaNum) {
        Intent startIntent = new Intent(context, FnActivity.class);
        startIntent.putExtra("fnNum", fnNum);
        startIntent.putExtra("arbitrarilyYinse", arbitrarilyYinse);
        startIntent.putExtra("arbitrarilyYiDiao", arbitrarilyYiDiao);
        startIntent.putExtra("zhifaNum", zhifaNum);
        context.startActivity(startIntent);
    }

    @Override
    public FnFragment getFragment() {
        return FnFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The module takes mContanierFragment as the presenter's view.
        DaggerFnComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .fnPresenterModule(new FnPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
