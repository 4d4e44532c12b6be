/*
 * Hosts the choice screen for a third-party account that has no local account.
 * startChooseBindActivity packs the ThridInfoBean into the intent extras, and getFragment turns
 * those same extras into the fragment's arguments. componentInject wires the presenter to that
 * fragment through Dagger.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * 第三方账号未注册：选择绑定已有账号或注册新账号
 */
public class ChooseBindActivity extends TSActivity<ChooseBindPresenter, ChooseBindFragment> {

    public static void startChooseBindActivity(Context context, ThridInfoBean thridInfoBean) {
        Intent intent = new Intent(context, ChooseBindActivity.class);
        Bundle bundle = new Bundle();
        // The key is ChooseBindFragment's BUNDLE_THIRD_INFO, whose value matches the keys the bind
        // and complete fragments read, so the bundle can be passed on unchanged.
        bundle.putParcelable(ChooseBindFragment.BUNDLE_THIRD_INFO, thridInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerChooseBindComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .chooseBindPresenterModule(new ChooseBindPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ChooseBindFragment getFragment() {
        return ChooseBindFragment.instance(getIntent().getExtras());
    }
}
