/*
 * Fills a `NewPhonePresenter`'s inherited fields after construction: the Application context and
 * setup listeners from `BasePresenter`, and the dynamic repository from `AppBasePresenter`. Each
 * provider is asked for a value on every `injectMembers` call.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewPhonePresenter_MembersInjector
    implements MembersInjector<NewPhonePresenter> {
  /**
   * Supplies the Application that becomes the presenter's `mContext`.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the repository set on the `AppBasePresenter` level.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public NewPhonePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<NewPhonePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NewPhonePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(NewPhonePresenter instance) {
    // A null presenter fails fast here, before any of the three injection steps runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Order: the BasePresenter context first, then injectSetupListeners, then the AppBasePresenter
    // repository. Anything injectSetupListeners triggers sees mContext already set but
    // mBaseDynamicRepository not yet set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
