/*
 * Hosts the settings screen: it supplies the settings fragment and builds the Dagger component
 * that injects this activity's presenter, using that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 设置
 */
public class SettingsWindActivity extends TSActivity<SettingsWindPresenter, SettingsWindFragment> {

    @Override
    public SettingsWindFragment getFragment() {
        return SettingsWindFragment.Companion.newInstance();
    }

    @Override
    public void componentInject() {
        // The module gets mContanierFragment as the presenter's view, and AppComponent comes from
        // the application-wide holder.
        DaggerSettingsWindComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .settingsWindPresenterModule(new SettingsWindPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
