/*
 * Presenter for the network configuration screen that adds no behaviour of its own and only passes
 * the injected view to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ConfigNetWorkPresenter extends AppBasePresenter<ConfigNetWorkContract.View> implements ConfigNetWorkContract.Presenter {

    @Inject
    public ConfigNetWorkPresenter(ConfigNetWorkContract.View rootView) {
        super(rootView);
    }
}
