/*
 * Declares the component that injects DeleteDescribeActivity, combining the presenter module with
 * objects exposed by AppComponent under the fragment scope.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = DeleteDescribePresenterModule.class,
    dependencies = AppComponent.class
)
public interface DeleteDescribeComponent extends InjectComponent<DeleteDescribeActivity>{
}
