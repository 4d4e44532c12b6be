/*
 * Fills the fields of a CircleInviteUserListPresenter that its constructor does not take: an
 * Application context, a dynamic repository and a friends repository. Each is pulled from its own
 * provider on every injectMembers call. The first two are set through the BasePresenter and
 * AppBasePresenter injectors, and only the friends repository is assigned directly here.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CircleInviteUserListPresenter_MembersInjector implements MembersInjector<CircleInviteUserListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider;

  public CircleInviteUserListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  public static MembersInjector<CircleInviteUserListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new CircleInviteUserListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  /**
   * Fields are filled from the base class down: BasePresenter's context, then its injectSetupListeners
   * call, then AppBasePresenter's repository, then this class's own field.
   */
  @Override
  public void injectMembers(CircleInviteUserListPresenter instance) {
    // A null presenter is rejected before any provider is called, so no repository gets built for
    // nothing.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned directly because the field is reachable from this package; whether get returns a
    // shared or a new repository depends on the provider passed in.
    instance.mBaseFriendsRepository = mBaseFriendsRepositoryProvider.get();
  }
}
