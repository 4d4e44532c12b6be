/*
 * Dagger component for MyPrizeActivity under fragment scope, drawing bindings from AppComponent
 * and MyPrizePresenterModule.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Any scoped bindings in MyPrizePresenterModule must also use FragmentScoped, or Dagger rejects
 * the component.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MyPrizePresenterModule.class)
public interface MyPrizeComponent extends InjectComponent<MyPrizeActivity> {

}
