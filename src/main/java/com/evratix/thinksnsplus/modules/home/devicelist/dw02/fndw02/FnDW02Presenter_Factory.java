/*
 * Builds a new FnDW02Presenter on each get call: it passes the view from the view provider to the
 * constructor, then runs the members injector on the new instance before returning it, so field
 * injection is done by the time callers receive it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FnDW02Presenter_Factory implements Factory<FnDW02Presenter> {
  private final MembersInjector<FnDW02Presenter> fnDW02PresenterMembersInjector;

  private final Provider<FnDW02Contract.View> rootViewProvider;

  public FnDW02Presenter_Factory(MembersInjector<FnDW02Presenter> fnDW02PresenterMembersInjector, Provider<FnDW02Contract.View> rootViewProvider) {  
    this.fnDW02PresenterMembersInjector = fnDW02PresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FnDW02Presenter get() {  
    // Construction comes before member injection, so the fields set by the injector are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(fnDW02PresenterMembersInjector, new FnDW02Presenter(rootViewProvider.get()));
  }

  public static Factory<FnDW02Presenter> create(MembersInjector<FnDW02Presenter> fnDW02PresenterMembersInjector, Provider<FnDW02Contract.View> rootViewProvider) {  
    return new FnDW02Presenter_Factory(fnDW02PresenterMembersInjector, rootViewProvider);
  }
}
