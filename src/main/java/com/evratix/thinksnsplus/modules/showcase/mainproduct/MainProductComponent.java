/*
 * Declares the fragment-scoped injector for MainProductFragment, which takes its view binding from
 * MainProductPresenterModule and its Application and ServiceManager from AppComponent.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MainProductPresenterModule
        .class)
public interface MainProductComponent extends InjectComponent<MainProductFragment>{
    void inject(MainProductFragment mainProductFragment);
}
