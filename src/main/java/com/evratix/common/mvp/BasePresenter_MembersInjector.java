/*
 * Completes a presenter after construction. injectMembers checks that the presenter is not null,
 * sets mContext from the provider, then calls setupListeners, which passes the presenter to its
 * view. The static injectMContext and injectSetupListeners do the same two steps separately,
 * without the null check.
 */
package com.evratix.common.mvp;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BasePresenter's injected field and runs its injected method; the generated presenter
 * injectors call the two static members below.
 */
public final class BasePresenter_MembersInjector<V extends com.evratix.common.mvp.i.IBaseView>
    implements MembersInjector<BasePresenter<V>> {
  private final Provider<Application> mContextProvider;

  public BasePresenter_MembersInjector(Provider<Application> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <V extends com.evratix.common.mvp.i.IBaseView> MembersInjector<BasePresenter<V>> create(
      Provider<Application> mContextProvider) {
    return new BasePresenter_MembersInjector<V>(mContextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is filled before the method runs, so setupListeners always executes with mContext
    // already set.
    instance.mContext = mContextProvider.get();
    instance.setupListeners();
  }

  public static void injectMContext(BasePresenter<?> instance, Provider<Application> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectSetupListeners(BasePresenter<?> instance) {
    instance.setupListeners();
  }
}
