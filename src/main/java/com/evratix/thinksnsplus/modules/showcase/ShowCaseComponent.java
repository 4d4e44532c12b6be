/*
 * Declares the fragment-scoped injector for ShowCaseFragment, which takes application services
 * from AppComponent and the view from ShowCasePresenterModule.
 */
package com.evratix.thinksnsplus.modules.showcase;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {ShowCasePresenterModule.class})
public interface ShowCaseComponent extends InjectComponent<ShowCaseFragment> {

  void inject(ShowCaseFragment fragment);

}
