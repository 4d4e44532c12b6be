/*
 * Fills the injected fields of a friends-list presenter from three providers. The application and
 * the dynamic repository go through the base presenter injectors, while the friends repository is
 * written straight into the presenter's own field. injectMembers rejects a null instance before
 * touching any field. The static helper sets only the friends repository.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyFriendsListPresenter_MembersInjector implements MembersInjector<MyFriendsListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * The parameters take the dynamic repository before the friends repository, which is not the
   * order the fields are declared in. Callers must pass the providers in parameter order, or the
   * types will not match.
   */
  public MyFriendsListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  @Override
  public void injectMembers(MyFriendsListPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Listener setup runs after the context is set but before this injector assigns either
    // repository, so anything it triggers cannot rely on those repositories yet.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The provider is asked at the moment of injection, so the presenter holds whatever instance
    // the provider returns then.
    instance.mBaseFriendsRepository = mBaseFriendsRepositoryProvider.get();
  }

  public static MembersInjector<MyFriendsListPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new MyFriendsListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  /**
   * Sets only the friends repository, with the same one-call-per-injection behaviour as
   * injectMembers, and skips the null check on the instance.
   */
  public static void injectMBaseFriendsRepository(MyFriendsListPresenter instance,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    instance.mBaseFriendsRepository = mBaseFriendsRepositoryProvider.get();
  }
}
