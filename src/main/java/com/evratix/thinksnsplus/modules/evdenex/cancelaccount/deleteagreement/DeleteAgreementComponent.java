/*
 * Declares the screen's component: Application and ServiceManager come from AppComponent, the View
 * comes from DeleteAgreementPresenterModule, and inject is offered for the activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeleteAgreementPresenterModule.class)
public interface DeleteAgreementComponent extends InjectComponent<DeleteAgreementActivity> {
}
