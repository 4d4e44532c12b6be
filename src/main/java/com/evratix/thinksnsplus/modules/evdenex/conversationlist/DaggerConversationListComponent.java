/*
 * Dagger component that wires the conversation-list screen. A Builder collects the presenter
 * module and the app-wide AppComponent, and initialize() chains providers from those two sources
 * into an injector for ConversationListActivity. Application and ServiceManager come from
 * AppComponent, and the repository is built on ServiceManager. The presenter is built from the
 * module's View plus those dependencies, and inject() hands the activity to this chain. No binding
 * here is scoped, so each resolution of the presenter provider creates a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConversationListComponent implements ConversationListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector;

  private Provider<ConversationListContract.View> provideExchangeContractViewProvider;

  private Provider<ConversationListPresenter> conversationListPresenterProvider;

  private MembersInjector<ConversationListActivity> conversationListActivityMembersInjector;

  private DaggerConversationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapter over AppComponent. The component method is called on each get(), not at wiring time,
    // and a null Application causes a NullPointerException.
    this.applicationProvider = new Factory<Application>() {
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

    // The repository provider needs only ServiceManager, so it is created after that provider
    // exists. Each later assignment likewise consumes providers built just above it, which fixes
    // the order of these steps.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.conversationListPresenterMembersInjector =
        ConversationListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        ConversationListPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.conversationListPresenterModule);

    // Presenter creation takes both the module's View provider and the members injector, so each
    // presenter is handed out with its fields already injected.
    this.conversationListPresenterProvider =
        ConversationListPresenter_Factory.create(
            conversationListPresenterMembersInjector, provideExchangeContractViewProvider);

    // The activity injector receives the presenter provider rather than a presenter, so presenters
    // are built only when inject() runs.
    this.conversationListActivityMembersInjector =
        ConversationListActivity_MembersInjector.create(conversationListPresenterProvider);
  }

  @Override
  public void inject(ConversationListActivity exchangeActivity) {
    conversationListActivityMembersInjector.injectMembers(exchangeActivity);
  }

  public static final class Builder {
    private ConversationListPresenterModule conversationListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. If either is missing, build() throws an IllegalStateException that
     * names the missing type, so no component is created with null providers.
     */
    public ConversationListComponent build() {
      if (conversationListPresenterModule == null) {
        throw new IllegalStateException(
            ConversationListPresenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConversationListComponent(this);
    }

    public Builder conversationListPresenterModule(
        ConversationListPresenterModule conversationListPresenterModule) {
      // Null arguments are rejected here with a NullPointerException, so build() can only see null
      // when a setter was never called.
      this.conversationListPresenterModule =
          Preconditions.checkNotNull(conversationListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
