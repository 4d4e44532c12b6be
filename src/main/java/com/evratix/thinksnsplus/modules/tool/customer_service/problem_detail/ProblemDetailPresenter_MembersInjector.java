/*
 * Fills the inherited fields of a ProblemDetailPresenter after it is built. The application
 * context and the base dynamic repository come from providers given at construction. Listener
 * setup is triggered through the base presenter injector. The work goes through the two base-class
 * injectors, so inherited fields are set here only if injectMembers calls their injector methods.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProblemDetailPresenter_MembersInjector implements MembersInjector<ProblemDetailPresenter> {
    private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ProblemDetailPresenter_MembersInjector(
          Provider<Application> mContextProvider,
          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ProblemDetailPresenter instance) {
    // A null presenter stops here with a NullPointerException before any base injector runs, so no
    // partial injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base presenter members go first: the context, then injectSetupListeners, which takes no provider.
    // The app-level repository comes last.
    BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, this.mBaseDynamicRepositoryProvider);
  }

  /**
   * Static shortcut that takes the same parameter order as the constructor: context provider
   * first, repository provider second.
   */
  public static MembersInjector<ProblemDetailPresenter> create(
          Provider<Application> mContextProvider,
          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider){
    return new ProblemDetailPresenter_MembersInjector(mContextProvider, baseDynamicRepositoryProvider);
  }
}
