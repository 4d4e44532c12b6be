/*
 * Declares the injector for ConfirmCancelActivity under fragment scope, combining app-wide
 * bindings from AppComponent with the view binding from ConfirmCancelPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ConfirmCancelPresenterModule.class)
public interface ConfirmCancelComponent extends InjectComponent<ConfirmCancelActivity> {
}
