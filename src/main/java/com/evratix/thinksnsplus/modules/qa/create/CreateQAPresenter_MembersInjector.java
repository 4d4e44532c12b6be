/*
 * Completes a CreateQAPresenter after construction. The base presenter's injector stores the
 * Application context and sets up listeners, the app-level presenter injector sets the dynamic
 * repository, and the QA repository is written directly into the field. CreateQAPresenter_Factory
 * calls injectMembers on each presenter it creates, and the order of the four steps inside is
 * fixed.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQAPresenter_MembersInjector
    implements MembersInjector<CreateQAPresenter> {
  /**
   * Source of the Application that is stored as the presenter's context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Read once per injection; in DaggerCreateQAComponent it is an uncached factory, so each
   * presenter receives its own QARepository.
   */
  private final Provider<QARepository> mQARepositoryProvider;

  public CreateQAPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQARepositoryProvider = mQARepositoryProvider;
  }

  public static MembersInjector<CreateQAPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    return new CreateQAPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mQARepositoryProvider);
  }

  @Override
  public void injectMembers(CreateQAPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first. injectSetupListeners runs once the context is set but before either
    // repository is assigned, so it cannot rely on them.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Direct assignment, so mQARepository must be visible from this package; it comes last, after
    // all the base-class members.
    instance.mQARepository = mQARepositoryProvider.get();
  }
}
