/*
 * Declares the fragment-scoped injector for H5PageActivity, taking AppComponent as a dependency
 * and H5PagePresenterModule as its module.
 */
package com.evratix.thinksnsplus.modules.webview;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = H5PagePresenterModule.class)
public interface H5PageComponent extends InjectComponent<H5PageActivity> {

}
