/*
 * Hosts the about screen in a TSActivity and creates its fragment with AboutFragment.newInstance
 * from the launching intent's extras.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 关于activit
 */
public class AboutActivity extends TSActivity<SettingsPresenter,AboutFragment> {

    @Override
    public AboutFragment getFragment() {
        return AboutFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {

    }
}
