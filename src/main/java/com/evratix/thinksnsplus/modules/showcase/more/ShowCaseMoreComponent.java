/*
 * Declares the fragment-scoped injection component for the more-showcase activity, combining the
 * presenter module with objects exposed by the app-wide component.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = ShowCaseMorePresenterModule.class, dependencies = AppComponent.class)
public interface ShowCaseMoreComponent extends InjectComponent<ShowCaseMoreActivity> {
}
