/*
 * Wires the message-like screen. Providers that pull Application and ServiceManager from an
 * AppComponent feed the two repository factories, and these, with the view from
 * MessageLikePresenterModule, build one cached MessageLikePresenter that is injected into
 * MessageLikeActivity. The Builder must receive both the module and the AppComponent before
 * build(). initialize() creates each provider once, in dependency order, so each one can refer to
 * those set above it.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageLikeComponent implements MessageLikeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private MembersInjector<MessageLikePresenter> messageLikePresenterMembersInjector;

  private Provider<MessageLikeContract.View> provideMessageLikeContractViewProvider;

  private Provider<MessageLikePresenter> messageLikePresenterProvider;

  private MembersInjector<MessageLikeActivity> messageLikeActivityMembersInjector;

  private DaggerMessageLikeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each assignment reads fields set by earlier ones, so moving a line
   * above its dependencies would pass a still-null provider field into a create method.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is copied into the provider when it is built, and get() calls
          // appComponent.Application() again on every request.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repository factories share serviceManagerProvider, which queries the AppComponent each
    // time it is asked for a ServiceManager.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

    this.messageLikePresenterMembersInjector =
        MessageLikePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, commentRepositoryProvider);

    this.provideMessageLikeContractViewProvider =
        MessageLikePresenterModule_ProvideMessageLikeContractViewFactory.create(
            builder.messageLikePresenterModule);

    // DoubleCheck memoizes the factory, so every injection through this component gets the same
    // presenter, and the view provider and members injector run only on the first get().
    this.messageLikePresenterProvider =
        DoubleCheck.provider(
            MessageLikePresenter_Factory.create(
                messageLikePresenterMembersInjector, provideMessageLikeContractViewProvider));

    this.messageLikeActivityMembersInjector =
        MessageLikeActivity_MembersInjector.create(messageLikePresenterProvider);
  }

  @Override
  public void inject(MessageLikeActivity activity) {
    messageLikeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageLikePresenterModule messageLikePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module throws NullPointerException at once, so a null passed in here never reaches
     * build().
     */
    public Builder messageLikePresenterModule(
        MessageLikePresenterModule messageLikePresenterModule) {
      this.messageLikePresenterModule = Preconditions.checkNotNull(messageLikePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageLikeComponent build() {
      // A missing dependency fails at build time with an IllegalStateException naming the unset
      // class; for example, calling build() after only appComponent(...) reports
      // MessageLikePresenterModule.
      if (messageLikePresenterModule == null) {
        throw new IllegalStateException(
            MessageLikePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageLikeComponent(this);
    }
  }
}
