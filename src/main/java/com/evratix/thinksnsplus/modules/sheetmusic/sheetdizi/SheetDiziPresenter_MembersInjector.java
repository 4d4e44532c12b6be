/*
 * Fills the inherited fields of a SheetDiziPresenter after it has been constructed: the
 * Application context from one provider, then a setup-listeners call, then the
 * BaseDynamicRepository from another provider. SheetDiziPresenter_Factory calls injectMembers on
 * each presenter it builds, so these steps run once per presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetDiziPresenter_MembersInjector
    implements MembersInjector<SheetDiziPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public SheetDiziPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<SheetDiziPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SheetDiziPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(SheetDiziPresenter instance) {
    // A null instance stops here with a NullPointerException carrying this message, before any
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Steps run in this order: context first, then the method-injection call, then the repository.
    // Keep the context first if injectSetupListeners relies on it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is set last, so it is not yet assigned while injectSetupListeners runs.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
