/*
 * Hosts the detail fragment and wires it into Dagger. componentInject builds the component from
 * the app component, a share module bound to this activity and a presenter module holding
 * mContanierFragment, so that fragment must already exist when injection runs. Activity results go
 * to the share policy and then to the fragment. Back presses are offered to the fragment first.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 动态详情：承载 DynamicDetailFragment，intent 的 extras 原样交给 fragment
 */
public class DynamicDetailActivity extends TSActivity<DynamicDetailPresenter, DynamicDetailFragment> {

    /**
     * 动态 id 放在 "source_id" 下
     */
    public static void startDynamicDetailActivity(Context context, Long sourceId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        Bundle bundle = new Bundle();
        // putLong takes a primitive long, so a null sourceId throws here, before the activity
        // starts.
        bundle.putLong("source_id", sourceId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerDynamicDetailPresenterCompnent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .shareModule(new ShareModule(this))
                .dynamicDetailPresenterModule(new DynamicDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // backPressed returns true when the fragment used the press, for example to close the
        // comment box. Only when it returns false does the activity handle the press.
        if (!mContanierFragment.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }

    @Override
    public DynamicDetailFragment getFragment() {
        // Each new fragment receives the whole extras bundle as its arguments. The bundle is null
        // when the activity was started without extras.
        return DynamicDetailFragment.initFragment(getIntent().getExtras());
    }
}
