/*
 * Declares a fragment-scoped component that takes Application and ServiceManager from AppComponent
 * and the view from TangoStytlePresenterModule, and can inject TangoStytleFragment.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {TangoStytlePresenterModule.class})
public interface TangoStytleComponent extends InjectComponent<TangoStytleFragment>{
    void inject(TangoStytleFragment taxPaymentsFragment);
}
