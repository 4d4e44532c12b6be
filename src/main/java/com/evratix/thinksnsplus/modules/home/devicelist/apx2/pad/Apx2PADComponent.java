/*
 * Declares the fragment-scoped injection graph for the pad screen, built from the presenter module
 * plus the app-wide component; its inject method fills the fragment's injected fields.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = Apx2PADPresenterModule.class, dependencies = AppComponent.class)
public interface Apx2PADComponent extends InjectComponent<Apx2PADFragment> {

    void inject(Apx2PADFragment apx2PADFragment);
}
