/*
 * Fragment-scoped graph for this screen, built from AppComponent plus BigImagePresenterModule,
 * whose inject method targets BigImageActivity.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {BigImagePresenterModule.class})
public interface BigImageComponent extends InjectComponent<BigImageActivity> {
}
