/*
 * Declares the newhand injection graph: its module supplies the contract view, AppComponent
 * supplies shared objects, and DaggerTangoNewHandComponent implements it.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = TangoNewHandPresenterModule.class,
    dependencies = AppComponent.class)
public interface TangoNewHandComponent extends InjectComponent<TangoNewHandActivity> {}
