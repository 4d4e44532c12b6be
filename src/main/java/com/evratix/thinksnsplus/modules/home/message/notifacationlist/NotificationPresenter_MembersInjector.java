/*
 * Fills a notification presenter's fields after construction, covering both inherited fields and
 * its own two repositories. The constructor keeps four providers, and injectMembers draws from
 * each of them once. It calls the base-class injectors before assigning this class's fields. The
 * static helpers let a caller set a single field without building this object.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<MessageRepository> mMessageRepositoryProvider;

  private final Provider<NotificationRepository> mNotificationRepositoryProvider;

  public NotificationPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mMessageRepositoryProvider = mMessageRepositoryProvider;
    this.mNotificationRepositoryProvider = mNotificationRepositoryProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider) {
    return new NotificationPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mMessageRepositoryProvider, mNotificationRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // A null presenter is rejected up front, so no field is left partly written.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Superclass members go first: the context, then the listener setup call, then the repository
    // declared by the app-level base class. As a result, setupListeners runs before any repository
    // field below is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each provider is asked once per injection, so whether two presenters share a repository
    // depends on that provider's scope.
    injectMMessageRepository(instance, mMessageRepositoryProvider);
    injectMNotificationRepository(instance, mNotificationRepositoryProvider);
  }

  public static void injectMMessageRepository(NotificationPresenter instance,
      Provider<MessageRepository> mMessageRepositoryProvider) {
    instance.mMessageRepository = mMessageRepositoryProvider.get();
  }

  /**
   * Assigns the field directly, so the field must not be private. Calling this helper alone skips
   * every base-class member.
   */
  public static void injectMNotificationRepository(NotificationPresenter instance,
      Provider<NotificationRepository> mNotificationRepositoryProvider) {
    instance.mNotificationRepository = mNotificationRepositoryProvider.get();
  }
}
