/*
 * Fills the presenter's inherited fields after construction. It sets the application context and
 * the dynamic repository from their providers, and runs the base presenter's injectSetupListeners
 * step.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NotUsedPhonePresenter_MembersInjector implements MembersInjector<NotUsedPhonePresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * The providers are stored, not called, so each injectMembers call reads whatever they yield at
   * that moment.
   */
  public NotUsedPhonePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(NotUsedPhonePresenter instance) {
    // A null presenter fails at once with a named message, instead of failing inside one of the
    // setters below.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Follows the class hierarchy: the base presenter's context and listener step come first, then
    // the app-level repository, which is the field every request in the presenter uses.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<NotUsedPhonePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NotUsedPhonePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
