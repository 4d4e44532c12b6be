/*
 * Dagger component that injects a NewWindFragment using bindings from AppComponent plus the view
 * supplied by NewWindPresenterModule, within the fragment scope that NewWindPresenter is marked
 * with.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewWindPresenterModule.class)

public interface NewWindPresenterComponent extends InjectComponent<NewWindFragment> {
  void inject(NewWindFragment nFragment);
}
