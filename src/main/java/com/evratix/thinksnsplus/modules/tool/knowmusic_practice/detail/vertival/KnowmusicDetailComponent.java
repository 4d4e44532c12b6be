/*
 * Declares the fragment-scoped component for the detail screen, which takes shared objects from
 * AppComponent and the view from KnowmusicDetailPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KnowmusicDetailPresenterModule.class)
public interface KnowmusicDetailComponent extends InjectComponent {
    void inject(KnowmusicDetailFragment msgListFragment);
}
