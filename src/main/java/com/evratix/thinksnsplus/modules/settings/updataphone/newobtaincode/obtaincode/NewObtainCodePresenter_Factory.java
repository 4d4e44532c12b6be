/*
 * Builds a NewObtainCodePresenter by calling its constructor with the view from rootViewProvider,
 * then running the members injector on the new instance. Since injection comes after construction,
 * the @Inject fields and the inherited context are still unset inside the constructor, so the
 * constructor must not use them.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewObtainCodePresenter_Factory implements Factory<NewObtainCodePresenter> {
  private final MembersInjector<NewObtainCodePresenter> newObtainCodePresenterMembersInjector;
  private final Provider<NewObtainCodeContract.View> rootViewProvider;

  public NewObtainCodePresenter_Factory(MembersInjector<NewObtainCodePresenter> newObtainCodePresenterMembersInjector, Provider<NewObtainCodeContract.View> rootViewProvider) {  
    this.newObtainCodePresenterMembersInjector = newObtainCodePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;  }

  @Override 
  public NewObtainCodePresenter get() {  
    // Each get builds a new presenter and asks the view provider again; nothing is cached here.
    return MembersInjectors.injectMembers(newObtainCodePresenterMembersInjector, new NewObtainCodePresenter(rootViewProvider.get()));  
  }

  public static Factory<NewObtainCodePresenter> create(MembersInjector<NewObtainCodePresenter> newObtainCodePresenterMembersInjector, Provider<NewObtainCodeContract.View> rootViewProvider) {
    return new NewObtainCodePresenter_Factory(newObtainCodePresenterMembersInjector, rootViewProvider);
  }
}
