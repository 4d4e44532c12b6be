/*
 * Declares the fragment-scoped injector for SheetContainerFragment. It takes shared objects from
 * AppComponent and the view binding from SheetContainerPresenterModule, and
 * DaggerSheetContainerComponent implements it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SheetContainerPresenterModule.class)
public interface SheetContainerComponent extends InjectComponent<SheetContainerFragment> {

    @Override
    void inject(SheetContainerFragment sheetContainerFragment);
}
