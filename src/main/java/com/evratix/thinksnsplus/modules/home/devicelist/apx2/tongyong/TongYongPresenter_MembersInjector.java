/*
 * Sets the inherited fields of a TongYongPresenter after construction. The Application context and
 * listener setup come first, through the base presenter injector, and the BaseDynamicRepository
 * follows through the app-level presenter injector.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TongYongPresenter_MembersInjector implements MembersInjector<TongYongPresenter> {


  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TongYongPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<TongYongPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TongYongPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

	@Override
	public void injectMembers(TongYongPresenter instance) {
		// A null presenter fails here before any provider is read.
		Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base presenter members are set before the app-level repository. injectSetupListeners takes
    // only the instance and no provider.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector
            .injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
	}
}
