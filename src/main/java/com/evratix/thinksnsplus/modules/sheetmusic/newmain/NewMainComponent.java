/*
 * Declares the FragmentScoped injection component for NewMainFragment, drawing bindings from
 * AppComponent and NewMainPresenterModule.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewMainPresenterModule.class)
public interface NewMainComponent extends InjectComponent<NewMainFragment> {
    void inject(NewMainFragment fragment);
}
