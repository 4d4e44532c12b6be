/*
 * Hosts the ZenneLin screen in a ZenneLinFragment and injects its presenter through
 * DaggerZenneLinComponent, using the app-wide component and the container fragment.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ZenneLinActivity extends TSActivity<ZenneLinPresenter, ZenneLinFragment> {
    public UserInfoBean userInfoBean;
    /**
     * Starts the activity with no extras, so nothing arrives here to fill userInfoBean.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, ZenneLinActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerZenneLinComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .zenneLinPresenterModule(new ZenneLinPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ZenneLinFragment getFragment() {
        return ZenneLinFragment.getInstance();
    }
}
