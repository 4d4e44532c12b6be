package com.evratix.thinksnsplus.modules.home.mine.about;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * A Dagger component, scoped per fragment, that takes shared bindings from AppComponent and adds
 * the contract view and share bindings from its two modules in order to inject AboutUsActivity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = { AboutUsPresenterModule.class, ShareModule.class })
public interface AboutUsComponent extends InjectComponent<AboutUsActivity> {
}
