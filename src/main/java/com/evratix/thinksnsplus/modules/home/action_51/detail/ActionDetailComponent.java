/*
 * Declares the injector that builds the detail presenter from AppComponent and
 * ActionDetailPresenterModule and hands it to an ActionDetailFragment.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * 51活动详情
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ActionDetailPresenterModule.class)
public interface ActionDetailComponent extends InjectComponent<ActionDetailFragment> {
    /**
     * Sets the fragment's mpresenter field, so it must run before the presenter is used.
     */
    void inject(ActionDetailFragment activationFragment);
}
