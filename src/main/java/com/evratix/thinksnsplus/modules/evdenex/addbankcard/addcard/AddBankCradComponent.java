/*
 * Declares a fragment-scoped injector for AddBankCradActivity. It takes app-wide objects from
 * AppComponent and the view from AddBankCradPresenterModule, and DaggerAddBankCradComponent
 * implements it.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AddBankCradPresenterModule.class)
public interface AddBankCradComponent extends InjectComponent<AddBankCradActivity> {
}
