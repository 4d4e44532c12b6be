/*
 * Fills an AllowMembersPresenter's fields after it has been constructed: the application context,
 * a listener setup hook, the dynamic repository through the base presenter's injector, and finally
 * the circle repository, which is assigned directly. Each provider is queried once per
 * injectMembers call, so the presenter receives whatever instance that provider hands out. Any
 * sharing or scoping of those instances is decided by the providers, not here.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllowMembersPresenter_MembersInjector implements MembersInjector<AllowMembersPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<BaseCircleRepository> mBaseCircleRepositoryProvider;

  public AllowMembersPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseCircleRepositoryProvider = mBaseCircleRepositoryProvider;
  }

  @Override 
  public void injectMembers(AllowMembersPresenter instance) {  
    // A null target throws before any provider is asked, so no repository gets built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters. injectSetupListeners runs after mContext is set but before either repository field is
    // filled, so it can rely only on the context.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // This direct assignment needs mBaseCircleRepository to be visible to this package, so it
    // cannot be private in AllowMembersPresenter.
    instance.mBaseCircleRepository = mBaseCircleRepositoryProvider.get();
  }

  public static MembersInjector<AllowMembersPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    return new AllowMembersPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseCircleRepositoryProvider);
  }

  /**
   * Sets only the circle repository from the given provider. Unlike injectMembers it has no null
   * check, so a null instance fails with a NullPointerException at the field write.
   */
  public static void injectMBaseCircleRepository(AllowMembersPresenter instance, Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    instance.mBaseCircleRepository = mBaseCircleRepositoryProvider.get();
  }
}
