/*
 * Dagger component, scoped per fragment, that combines app-wide bindings from AppComponent with
 * CommenPresenterModule's bindings to inject CommenFragment.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CommenPresenterModule.class)
public interface CommenComponent extends InjectComponent<CommenFragment> {

    @Override
    void inject(CommenFragment commenFragment);

}
