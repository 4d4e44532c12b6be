package com.evratix.thinksnsplus.modules.drarolio.detail.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the course detail activity. It needs AppComponent plus the module holding the container
 * fragment as the contract view.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DrarolioDetailContaerPresenterModule.class)
public interface DrarolioDetailConaterComponent extends InjectComponent<DrarolioDetailActivity> {
}
