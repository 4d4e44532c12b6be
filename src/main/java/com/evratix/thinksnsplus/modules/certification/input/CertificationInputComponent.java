/*
 * Dagger component for the certification input screen. It takes shared bindings from the app
 * component and the view from the presenter module, and it injects the activity's members.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CertificationInputPresenterModule.class)
public interface CertificationInputComponent extends InjectComponent<CertificationInputActivity> {
    @Override
    void inject(CertificationInputActivity activity);
}
