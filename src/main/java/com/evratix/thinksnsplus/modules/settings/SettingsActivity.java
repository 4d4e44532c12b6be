/*
 * Hosts SettingsFragment and injects its presenter through SettingsComponent.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 设置
 */
public class SettingsActivity extends TSActivity<SettingsPresenter, SettingsFragment> {

    @Override
    public SettingsFragment getFragment() {
        return SettingsFragment.newInstance();
    }

    @Override
    public void componentInject() {
        // The fragment is passed to SettingsPresenterModule as the view, so mContanierFragment
        // must already be set when this runs.
        DaggerSettingsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .settingsPresenterModule(new SettingsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
