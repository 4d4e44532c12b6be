/*
 * Assembles the group chat screen's dependencies. The Builder must receive both an AppComponent
 * and a GroupChatPresenterModule, and build() passes it to the constructor. initialize then chains
 * providers from the app-level Application and ServiceManager through the repository and the
 * presenter. inject hands a GroupChatActivity to the injector that holds the presenter provider,
 * and all providers are created once, when the component is constructed.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupChatComponent implements GroupChatComponent {
  // The seven provider and injector fields below are set only in initialize and are not reassigned
  // afterward.
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector;

  private Provider<GroupChatContract.View> provideExchangeContractViewProvider;

  private Provider<GroupChatPresenter> groupChatPresenterProvider;

  private MembersInjector<GroupChatActivity> groupChatActivityMembersInjector;

  private DaggerGroupChatComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call captures providers assigned on earlier lines, so moving a
  // line up would pass a still-null field into a factory.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Reads the AppComponent once, when this factory is built; get then asks it for the
      // Application and throws NullPointerException with this message if it returns null.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.groupChatPresenterMembersInjector = GroupChatPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = GroupChatPresenterModule_ProvideExchangeContractViewFactory.create(builder.groupChatPresenterModule);
    // The presenter factory is not wrapped in any caching provider here, so each get asks the
    // factory again and nothing keeps one presenter per component.
    this.groupChatPresenterProvider = GroupChatPresenter_Factory.create(groupChatPresenterMembersInjector, provideExchangeContractViewProvider);
    this.groupChatActivityMembersInjector = GroupChatActivity_MembersInjector.create(groupChatPresenterProvider);
  }

  @Override
  public void inject(GroupChatActivity activity) {
    groupChatActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GroupChatPresenterModule groupChatPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both modules are checked here rather than in the setters, so forgetting either setter fails
     * at build() with an IllegalStateException naming the missing type.
     */
    public GroupChatComponent build() {
      if (groupChatPresenterModule == null) {
        throw new IllegalStateException(GroupChatPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupChatComponent(this);
    }

    /**
     * Passing null fails at once with NullPointerException from checkNotNull, and calling a setter
     * twice keeps the last value.
     */
    public Builder groupChatPresenterModule(GroupChatPresenterModule groupChatPresenterModule) {
      this.groupChatPresenterModule = Preconditions.checkNotNull(groupChatPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
