/*
 * Activity that hosts the member-code exchange fragment and builds its Dagger component, passing
 * the container fragment in as the presenter's view. Callers open it through startExchangeMember,
 * which starts it for a result under the request code EXCHANGEMEMBERCODE.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 *  兑换会员
 */

public class ExchangeMemberActivity extends TSActivity<ExchangeMemberPresenter, ExchangeMemberFragment> {
    /**
     * Request code passed to startActivityForResult so the caller can match the result when it
     * returns.
     */
    public static final int EXCHANGEMEMBERCODE = 291;

    public UserInfoBean userInfoBean;

    public static final void startExchangeMember(Activity activity) {
        Intent intent = new Intent(activity,ExchangeMemberActivity.class);
        activity.startActivityForResult(intent,EXCHANGEMEMBERCODE);
    }

    @Override
    public void componentInject() {
        // The container fragment is wrapped in the presenter module as the contract view before
        // the component injects this activity.
        DaggerExchangeMemberComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .exchangeMemberPresenterModule(new ExchangeMemberPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ExchangeMemberFragment getFragment() {
        // Each call returns a new fragment instance.
        return ExchangeMemberFragment.getInstance();
    }
}
