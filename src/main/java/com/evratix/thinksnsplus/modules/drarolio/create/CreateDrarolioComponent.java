/*
 * Dagger component, fragment scoped, that uses AppComponent and CreateDrarolioPresenterModule to
 * inject CreateDrarolioActivity through the inherited inject method.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateDrarolioPresenterModule.class)
public interface CreateDrarolioComponent extends InjectComponent<CreateDrarolioActivity> {
}
