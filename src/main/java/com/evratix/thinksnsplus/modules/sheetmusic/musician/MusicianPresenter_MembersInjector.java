/*
 * Applies provider-supplied values to a MusicianPresenter that already exists, matching the way
 * MusicianPresenter_Factory runs its members injector after the constructor. Each injectMembers
 * call draws a fresh value from both providers, so two presenters injected by one instance may
 * receive different objects if the providers return new ones.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the fields MusicianPresenter inherits from its base presenters: the application context,
 * the BaseDynamicRepository, and the injectSetupListeners step.
 */
public final class MusicianPresenter_MembersInjector implements MembersInjector<MusicianPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MusicianPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MusicianPresenter instance) {
    // A null presenter fails here with a message before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is set before injectSetupListeners runs, and both come before AppBasePresenter's
    // repository, following the base-class order.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Only pairs the two providers; values are drawn from them only when injectMembers runs.
   */
  public static MembersInjector<MusicianPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MusicianPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
