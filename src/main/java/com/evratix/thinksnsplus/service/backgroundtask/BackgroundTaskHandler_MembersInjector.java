/*
 * Fills the six dependency fields of a BackgroundTaskHandler from Dagger providers. create builds
 * an injector that holds one provider per field. injectMembers then asks each provider for a value
 * and writes it straight into the handler's fields, so those fields must be visible to this
 * package. BackgroundTaskManager asks the app component to inject its handler right after
 * constructing it, and adds tasks only after that.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BackgroundTaskHandler_MembersInjector implements MembersInjector<BackgroundTaskHandler> {
  /**
   * One provider per injected field. The constructor only stores them, so nothing is resolved
   * until injectMembers runs.
   */
  private final Provider<Application> mContextProvider;
  private final Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider;
  private final Provider<SystemRepository> mSystemRepositoryProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;
  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider;

  public BackgroundTaskHandler_MembersInjector(Provider<Application> mContextProvider, Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider, Provider<SystemRepository> mSystemRepositoryProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBackgroundRequestTaskBeanGreenDaoProvider = mBackgroundRequestTaskBeanGreenDaoProvider;
    this.mSystemRepositoryProvider = mSystemRepositoryProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mSendDynamicDataBeanV2GreenDaoProvider = mSendDynamicDataBeanV2GreenDaoProvider;
  }

  /**
   * Static factory that is equivalent to the constructor, taking the same six providers in the
   * same order.
   */
  public static MembersInjector<BackgroundTaskHandler> create(Provider<Application> mContextProvider, Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider, Provider<SystemRepository> mSystemRepositoryProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider) {
    return new BackgroundTaskHandler_MembersInjector(mContextProvider, mBackgroundRequestTaskBeanGreenDaoProvider, mSystemRepositoryProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mSendDynamicDataBeanV2GreenDaoProvider);
  }

  @Override
  public void injectMembers(BackgroundTaskHandler instance) {
    // A null target is rejected before any provider is asked for a value, so a failed call sets no
    // fields and triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs on every injection. Whether it returns a shared or a fresh instance depends on
    // the provider's scope, not on this class.
    instance.mContext = mContextProvider.get();
    instance.mBackgroundRequestTaskBeanGreenDao = mBackgroundRequestTaskBeanGreenDaoProvider.get();
    instance.mSystemRepository = mSystemRepositoryProvider.get();
    instance.mBaseDynamicRepository = mBaseDynamicRepositoryProvider.get();
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
    instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDaoProvider.get();
  }
}
