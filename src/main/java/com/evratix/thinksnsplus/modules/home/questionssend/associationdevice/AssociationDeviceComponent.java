/*
 * Declares the graph for this screen: AppComponent supplies application-wide objects,
 * AssociationDevicePresenterModule supplies the view, and the graph injects into
 * AssociationDeviceActivity.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AssociationDevicePresenterModule.class)
public interface AssociationDeviceComponent extends InjectComponent<AssociationDeviceActivity> {
}
