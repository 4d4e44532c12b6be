/*
 * Declares the injector for EditBatchActivity, combining EditBatchPresenterModule with what
 * AppComponent exposes, under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = {EditBatchPresenterModule.class},
    dependencies = {AppComponent.class}
)
public interface EditBatchComponent extends InjectComponent<EditBatchActivity> {
}
