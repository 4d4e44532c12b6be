/*
 * Builds the object graph that gives DeleteDescribeActivity its presenter. The Builder collects an
 * AppComponent and a DeleteDescribePresenterModule, and initialize chains providers from the
 * application-level Application and ServiceManager up to a presenter factory. Each inject call
 * then asks that chain for a new presenter and stores it on the activity. Both builder inputs must
 * be set before build, and nothing is fetched from them until inject runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeleteDescribeComponent implements DeleteDescribeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DeleteDescribePresenter> deleteDescribePresenterMembersInjector;

  private Provider<DeleteDescribeContract.View> provideExchangeContractViewProvider;

  private Provider<DeleteDescribePresenter> deleteDescribePresenterProvider;

  private MembersInjector<DeleteDescribeActivity> deleteDescribeActivityMembersInjector;

  private DaggerDeleteDescribeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This adapter reads builder.appComponent once, while initialize runs. If the component
    // returns a null Application, the failure only shows up at get time, as a NullPointerException
    // carrying the message below, and not at build.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Adapts ServiceManager from the AppComponent in the same way; it is the only input the
    // repository factory is given.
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
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The presenter's field injector gets both the Application provider and the repository
    // provider. The presenter factory runs it on every presenter it creates.
    this.deleteDescribePresenterMembersInjector =
        DeleteDescribePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        DeleteDescribePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.deleteDescribePresenterModule);
    // A get on this provider constructs a new presenter each time and then fills its fields.
    // Calling inject twice therefore gives the activity two separate presenter instances.
    this.deleteDescribePresenterProvider =
        DeleteDescribePresenter_Factory.create(
            deleteDescribePresenterMembersInjector, provideExchangeContractViewProvider);
    this.deleteDescribeActivityMembersInjector =
        DeleteDescribeActivity_MembersInjector.create(deleteDescribePresenterProvider);
  }

  @Override
  public void inject(DeleteDescribeActivity deleteDescribeActivity) {
    deleteDescribeActivityMembersInjector.injectMembers(deleteDescribeActivity);
  }

  /**
   * Both setters reject null at once through checkNotNull. build then throws
   * IllegalStateException, naming the missing class, if either setter was never called.
   */
  public static final class Builder {
    private DeleteDescribePresenterModule deleteDescribePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public DeleteDescribeComponent build() {
      if (deleteDescribePresenterModule == null) {
        throw new IllegalStateException(DeleteDescribePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteDescribeComponent(this);
    }

    public Builder deleteDescribePresenterModule(
        DeleteDescribePresenterModule deleteDescribePresenterModule) {
      this.deleteDescribePresenterModule = Preconditions.checkNotNull(deleteDescribePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
