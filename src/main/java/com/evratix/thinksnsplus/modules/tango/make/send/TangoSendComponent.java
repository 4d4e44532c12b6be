package com.evratix.thinksnsplus.modules.tango.make.send;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Declares the fragment-scoped graph for the send screen, taking app-wide objects from
 * AppComponent and the view from TangoSendPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoSendPresenterModule.class)
public interface TangoSendComponent extends InjectComponent<TangoSendActivity> {

}
