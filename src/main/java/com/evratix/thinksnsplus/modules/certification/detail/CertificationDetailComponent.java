/*
 * Dagger component in FragmentScoped scope that depends on AppComponent and uses
 * CertificationDetailPresenterModule to inject CertificationDetailActivity.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CertificationDetailPresenterModule.class)
public interface CertificationDetailComponent extends InjectComponent<CertificationDetailActivity> {
    @Override
    void inject(CertificationDetailActivity activity);
}
