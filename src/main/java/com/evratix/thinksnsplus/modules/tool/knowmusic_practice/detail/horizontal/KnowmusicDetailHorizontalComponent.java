/*
 * Declares a fragment-scoped component that depends on AppComponent and uses the presenter module.
 * The typed inject fills a KnowmusicDetailHorizontalFragment, and the Object overload comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KnowmusicDetailHorizontalPresenterModule.class)
public interface KnowmusicDetailHorizontalComponent extends InjectComponent {

	void inject(KnowmusicDetailHorizontalFragment fragment);

	@Override
	void inject(Object object);
}
