/*
 * Declares the fragment-scoped injector for the address-list activity; it takes shared objects
 * from the app component and the view from the presenter module.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = ChooseContactsPresenterModule.class)
public interface ChooseContactsComponent extends InjectComponent<ChooseContactsActivity>
{

}
