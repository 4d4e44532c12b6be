/*
 * Callers chain builder(), appComponent(...) and messageLikePlusPresenterModule(...) before
 * build(). The builder checks both inputs, and the constructor wires every provider once in
 * initialize. Providers are created in dependency order: first the two AppComponent adapters, then
 * the repositories over the service manager, then the presenter's members injector and view, then
 * the presenter, and last the fragment injector that reads it. Nothing is fetched from
 * AppComponent until inject runs, so a service that returns null fails at injection time, not at
 * build time.
 */
package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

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

/**
 * Builds the graph for the received-likes list from the app component and the presenter module
 * given to the builder.
 */
public final class DaggerMessageLikePlusComponent implements MessageLikePlusComponent {

  private MembersInjector<MessageLikePlusFrament> messageLikePlusFramentMembersInjector;

  private MembersInjector<MessageLikePlusPresenter> messageLikePlusPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<MessageLikePlusContract.View> provideMessageLikePlusContractViewProvider;

  private Provider<MessageLikePlusPresenter> messageLikePlusPresenterProvider;

  private DaggerMessageLikePlusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts one AppComponent method into a Provider. appComponent is captured when initialize
    // runs, and each get() calls through again, throwing a NullPointerException with this message
    // if the result is null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repositories are built over the same service-manager provider. Neither is wrapped in
    // DoubleCheck here, so this component does not cache them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
    // Needs the Application and both repository providers, so it must be created after all three.
    this.messageLikePlusPresenterMembersInjector = MessageLikePlusPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, commentRepositoryProvider);
    this.provideMessageLikePlusContractViewProvider = MessageLikePlusPresenterModule_ProvideMessageLikePlusContractViewFactory.create(builder.messageLikePlusPresenterModule);
    // DoubleCheck keeps one presenter per component instance.
    this.messageLikePlusPresenterProvider = DoubleCheck.provider(MessageLikePlusPresenter_Factory.create(messageLikePlusPresenterMembersInjector, provideMessageLikePlusContractViewProvider));
    // Created last because it takes the scoped presenter provider. inject(fragment) then sets the
    // fragment's presenter from it.
    this.messageLikePlusFramentMembersInjector = MessageLikePlusFrament_MembersInjector.create(messageLikePlusPresenterProvider);
  }

  @Override
  public void inject(MessageLikePlusFrament fragment) {
    messageLikePlusFramentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MessageLikePlusPresenterModule messageLikePlusPresenterModule;

    private Builder() {
    }

    public MessageLikePlusComponent build() {
      // The module is checked first, so if both inputs are missing the message names
      // MessageLikePlusPresenterModule.
      if (messageLikePlusPresenterModule == null) {
        throw new IllegalStateException(MessageLikePlusPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageLikePlusComponent(this);
    }

    public Builder messageLikePlusPresenterModule(MessageLikePlusPresenterModule messageLikePlusPresenterModule) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null argument, so
      // build() can fail only when a setter was never called.
      this.messageLikePlusPresenterModule = Preconditions.checkNotNull(messageLikePlusPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
