/*
 * Declares the fragment-scoped component that injects InteractionFragment, taking bindings from
 * InteractionPresenterModule and from AppComponent as a dependency.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
  modules = InteractionPresenterModule.class,
  dependencies = AppComponent.class
)
public interface InteractionComponent extends InjectComponent<InteractionFragment> {

  void inject(InteractionFragment interactionFragment);
}
