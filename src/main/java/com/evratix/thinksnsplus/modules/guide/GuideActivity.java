/*
 * Guide screen activity. It hosts a new GuideFragment, wires its presenter through the guide
 * component, and adapts the window to notched displays after the base onCreate has run.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.os.Bundle;

import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {

    @Override
    public void componentInject() {
        // The container fragment is passed into the presenter module, so it must already exist
        // when this method runs.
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
        LiuhaiScreenTools.getInstance().adaptNotchScreen(getWindow(), this);
    }

    @Override
    public GuideFragment getFragment() {
        return new GuideFragment();
    }

}
