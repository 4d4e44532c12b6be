/*
 * Guide screen activity that hosts GuideV2Fagemnt and connects it to GuidePresenter through
 * dependency injection. In onCreate it also adapts the window to notched screens after the base
 * setup.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Intent;
import android.os.Bundle;

import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 引导页
 */
public class GuideV2Activity extends TSActivity<GuidePresenter, GuideV2Fagemnt> {
    @Override
    public GuideV2Fagemnt getFragment() {
        return new GuideV2Fagemnt();
    }

    @Override
    public void componentInject() {
        // The container fragment is passed into GuidePresenterModule as the presenter's view, so
        // it must exist before componentInject runs.
        DaggerGuideComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .guidePresenterModule(new GuidePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window and base setup are already in place.
        LiuhaiScreenTools.getInstance().adaptNotchScreen(
                getWindow(),
                this
        );


    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }



}
