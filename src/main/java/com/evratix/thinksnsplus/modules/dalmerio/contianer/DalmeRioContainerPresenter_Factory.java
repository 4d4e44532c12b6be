/*
 * Builds a new DalmeRioContainerPresenter on every get. The constructor receives the view from
 * rootViewProvider, and the members injector then fills the injected fields before the presenter
 * is returned.
 */
package com.evratix.thinksnsplus.modules.dalmerio.contianer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DalmeRioContainerPresenter_Factory implements Factory<DalmeRioContainerPresenter> {
  private final MembersInjector<DalmeRioContainerPresenter> dalmeRioContainerPresenterMembersInjector;

  private final Provider<DalmeRioContainerContract.View> rootViewProvider;

  public DalmeRioContainerPresenter_Factory(
      MembersInjector<DalmeRioContainerPresenter> dalmeRioContainerPresenterMembersInjector,
      Provider<DalmeRioContainerContract.View> rootViewProvider) {  
    this.dalmeRioContainerPresenterMembersInjector = dalmeRioContainerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override 
  public DalmeRioContainerPresenter get() {  
    // Construction comes before field injection, so the presenter's constructor cannot rely on
    // mUserInfoRepository or on the inherited injected fields.
    return MembersInjectors.injectMembers(dalmeRioContainerPresenterMembersInjector, new DalmeRioContainerPresenter(rootViewProvider.get()));
  }

  public static Factory<DalmeRioContainerPresenter> create(
      MembersInjector<DalmeRioContainerPresenter> dalmeRioContainerPresenterMembersInjector,
      Provider<DalmeRioContainerContract.View> rootViewProvider) {  
    // create only wires up the providers; no presenter is built until get is called.
    return new DalmeRioContainerPresenter_Factory(dalmeRioContainerPresenterMembersInjector, rootViewProvider);
  }
}
