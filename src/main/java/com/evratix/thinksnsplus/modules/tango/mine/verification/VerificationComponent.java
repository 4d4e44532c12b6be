/*
 * Dagger component contract for the verification screen. It is fragment-scoped, depends on
 * AppComponent and uses VerificationPresenterModule to supply the view.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VerificationPresenterModule.class)
public interface VerificationComponent extends InjectComponent<VerificationActivity> {

}
