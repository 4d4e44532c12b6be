/*
 * Fills the injected members of an already-constructed RecordListPresenter. These are the
 * Application context, the setup-listeners hook and the BaseDynamicRepository. The BasePresenter
 * and AppBasePresenter injector helpers apply them, pulling each value from its provider only when
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListPresenter_MembersInjector
    implements MembersInjector<RecordListPresenter> {
  /**
   * Only providers are stored, not values, so each injectMembers call asks them again, and the
   * objects a presenter receives depend on how those providers are scoped.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public RecordListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(RecordListPresenter instance) {
    // A null instance fails here, before any provider is queried or any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: the context is set, then injectSetupListeners runs, then the repository. Anything
    // injectSetupListeners relies on must already be set at that point.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository comes from the AppBasePresenter level, so it is set through that class's
    // injector helper rather than the BasePresenter one.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
            instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<RecordListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new RecordListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
