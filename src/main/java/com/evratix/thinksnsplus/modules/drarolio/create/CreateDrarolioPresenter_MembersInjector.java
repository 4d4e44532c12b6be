/*
 * Fills the injected fields of a CreateDrarolioPresenter from five providers, including those its
 * base classes declare. injectMembers first delegates to the BasePresenter and AppBasePresenter
 * injectors for the context, listener setup and base dynamic repository. It then assigns this
 * class's three repository fields. Each provider's get() is called once per injection, and the
 * presenter keeps the instances it receives.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DrarolioCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateDrarolioPresenter_MembersInjector implements MembersInjector<CreateDrarolioPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<DrarolioCategoriesBeanGreenDaoImpl> mDrarolioCategoriesBeanGreenDaoProvider;

  private final Provider<DrarolioRepository> mDrarolioRepositoryProvider;

  public CreateDrarolioPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<DrarolioCategoriesBeanGreenDaoImpl> mDrarolioCategoriesBeanGreenDaoProvider,
      Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mDrarolioCategoriesBeanGreenDaoProvider = mDrarolioCategoriesBeanGreenDaoProvider;
    this.mDrarolioRepositoryProvider = mDrarolioRepositoryProvider;
  }

  public static MembersInjector<CreateDrarolioPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<DrarolioCategoriesBeanGreenDaoImpl> mDrarolioCategoriesBeanGreenDaoProvider,
      Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    return new CreateDrarolioPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider,
        mUpLoadRepositoryProvider, mDrarolioCategoriesBeanGreenDaoProvider, mDrarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateDrarolioPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, so mContext and the base repository already hold values
    // before the subclass fields are assigned. injectSetupListeners takes only the instance and no
    // provider.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // These are direct writes to the presenter's public fields, and they replace whatever those
    // fields held before.
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
    instance.mDrarolioCategoriesBeanGreenDao = mDrarolioCategoriesBeanGreenDaoProvider.get();
    instance.mDrarolioRepository = mDrarolioRepositoryProvider.get();
  }
}
