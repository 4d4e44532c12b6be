/*
 * Fills a CommenPresenter's injected fields: the Application context and the listener setup from
 * the base presenter, the BaseDynamicRepository from AppBasePresenter, and the presenter's own
 * mBillRepository. Each field takes its value from its own provider at the moment of injection,
 * not when the injector is created.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CommenPresenter_MembersInjector implements MembersInjector<CommenPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public CommenPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public void injectMembers(CommenPresenter instance) {
    // A null instance fails at once with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are set first and the subclass field last, following the class hierarchy.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This step takes only the instance and no provider, unlike the field injections around it.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mBillRepository = mBillRepositoryProvider.get();
  }

  public static MembersInjector<CommenPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new CommenPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  /**
   * Sets only mBillRepository and leaves the base-class fields untouched.
   */
  public static void injectMBillRepository(
      CommenPresenter instance, Provider<BillRepository> mBillRepositoryProvider) {
    instance.mBillRepository = mBillRepositoryProvider.get();
  }
}
