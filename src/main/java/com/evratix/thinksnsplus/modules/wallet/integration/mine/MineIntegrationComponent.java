/*
 * Fragment-scoped Dagger component. It builds the my-points presenter from
 * MineIntegrationPresenterModule and AppComponent and injects it into the activity, not the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineIntegrationPresenterModule.class)
public interface MineIntegrationComponent extends InjectComponent<MineIntegrationActivity> {
    @Override
    void inject(MineIntegrationActivity activity);
}
