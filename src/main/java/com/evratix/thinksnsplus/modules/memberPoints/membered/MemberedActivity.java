/*
 * Screen for an existing membership. It hosts MemberedFragment and hands it the user passed in by
 * startMembered. componentInject builds DaggerMemberedComponent with the container fragment as the
 * contract view and injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MemberedActivity extends TSActivity<MemberedPresenter, MemberedFragment> {
    public UserInfoBean userInfoBean;

    /**
     * The bean is nested inside a Bundle under "userinfoBean", and that Bundle goes under
     * "userinfoBundle"; getUserInfoBean reads back the same two keys.
     */
    public static final void startMembered(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, MemberedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userinfoBean", userInfoBean);
        intent.putExtra("userinfoBundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerMemberedComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .memberedPresenterModule(new MemberedPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public MemberedFragment getFragment() {
        // Returns a new fragment each time it is called.
        return MemberedFragment.getInstance();
    }

    public UserInfoBean getUserInfoBean() {
        // Expects the activity to have been started through startMembered, because the Bundle and
        // bean are looked up under exactly the keys written there.
        Bundle bundle = getIntent().getBundleExtra("userinfoBundle");
        UserInfoBean userInfoBean = (UserInfoBean) bundle.getSerializable("userinfoBean");

        return userInfoBean;
    }
}
