/*
 * Declares the head-image injector as fragment scoped. It depends on AppComponent for app-wide
 * objects and on HeadBigImagePresenterModule for the view, and its inject method comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HeadBigImagePresenterModule.class)
public interface HeadBigImageComponent extends InjectComponent<HeadBigImageActivity> {
}
