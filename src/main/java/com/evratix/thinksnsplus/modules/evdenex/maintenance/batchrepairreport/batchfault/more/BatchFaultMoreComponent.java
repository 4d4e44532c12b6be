/*
 * Dagger component, scoped with FragmentScoped, that builds the presenter from
 * BatchFaultMorePresenterModule plus AppComponent bindings; BatchFaultMoreActivity calls its
 * inject method, which comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BatchFaultMorePresenterModule.class)
public interface BatchFaultMoreComponent extends InjectComponent<BatchFaultMoreActivity> {

}
