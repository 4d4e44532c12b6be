/*
 * Dagger component for the upload step. It takes shared bindings from the app component and the
 * view from the presenter module, and it injects the activity's members.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendCertificationPresenterModule.class)
public interface SendCertificationComponent extends InjectComponent<SendCertificationActivity> {
    @Override
    void inject(SendCertificationActivity activity);
}
