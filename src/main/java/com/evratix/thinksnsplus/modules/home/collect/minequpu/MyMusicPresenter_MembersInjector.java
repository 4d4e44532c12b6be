/*
 * Fills the base-class fields of an already constructed MyMusicPresenter. It takes the Application
 * and the BaseDynamicRepository from the providers handed to the constructor or to create, and
 * passes them to the injectors of the base classes.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMusicPresenter_MembersInjector implements MembersInjector<MyMusicPresenter> {
  /**
   * Handed on to BasePresenter_MembersInjector for the context field.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Handed on to AppBasePresenter_MembersInjector for the repository field.
   */
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MyMusicPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  /**
   * A null instance throws at once. Fields are set base class first: context, then injectSetupListeners,
   * then the repository of AppBasePresenter. The calls follow the class hierarchy, so keep this
   * order when adding fields.
   */
  @Override
  public void injectMembers(MyMusicPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
  }

  /**
   * Returns a new injector on each call; the providers are only stored until injectMembers runs.
   */
  public static MembersInjector<MyMusicPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new MyMusicPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }
}
