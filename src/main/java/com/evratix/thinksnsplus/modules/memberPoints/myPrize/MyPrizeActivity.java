/*
 * Screen that hosts MyPrizeFragment and receives its presenter through DaggerMyPrizeComponent.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MyPrizeActivity extends TSActivity<MyPrizePresenter, MyPrizeFragment> {

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment, so that fragment becomes the presenter's view. It
        // must be non-null here, because the view factory rejects null while the presenter is
        // being built during inject.
        DaggerMyPrizeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .myPrizePresenterModule(new MyPrizePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public MyPrizeFragment getFragment() {
        return MyPrizeFragment.getInstance();
    }

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static final void startMyPrize(Context context) {
        Intent intent = new Intent(context, MyPrizeActivity.class);
        context.startActivity(intent);
    }
    public UserInfoBean userInfoBean;
}
