package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped Dagger component that combines app-wide bindings from AppComponent with
 * ComprehensivePresenterModule's bindings and injects them into a ComprehensiveFragment.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ComprehensivePresenterModule.class)
public interface ComprehensiveComponent extends InjectComponent<ComprehensiveFragment> {
    void inject(ComprehensiveFragment fragment);
}
