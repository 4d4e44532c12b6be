/*
 * Fills the fields of an already built PracticeSongPresenter from two held providers, one for the
 * Application and one for BaseDynamicRepository. Each injectMembers call passes those providers to
 * the base-class injector helpers in a fixed sequence.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeSongPresenter_MembersInjector implements MembersInjector<PracticeSongPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public PracticeSongPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Static entry point that only wraps the two providers. It does no null checks on them, so a bad
   * provider can only surface once injectMembers runs.
   */
  public static MembersInjector<PracticeSongPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PracticeSongPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(PracticeSongPresenter instance) {
    // A null target is rejected before any helper sees it, and the exception message names the
    // cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first: the context, then the injected methods, then the
    // repository. injectSetupListeners runs after the context is already in place.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is assigned after injectSetupListeners, so anything that call triggers runs
    // before this field is set here.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
