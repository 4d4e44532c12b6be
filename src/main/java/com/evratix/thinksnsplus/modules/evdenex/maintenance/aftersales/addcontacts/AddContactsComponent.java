/*
 * Dagger component for the add-contact screen, scoped per fragment, taking shared bindings from
 * AppComponent and the presenter from AddContactsPresenterModule to inject AddContactsActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AddContactsPresenterModule.class)
public interface AddContactsComponent extends InjectComponent<AddContactsActivity> {
}
