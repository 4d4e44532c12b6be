/*
 * Builds the renew-member screen's dependency chain from providers. Two anonymous factories read
 * the Application and the ServiceManager from the supplied AppComponent. The ServiceManager feeds
 * a BaseDynamicRepository factory, and the Application and repository feed the presenter's members
 * injector. The presenter factory combines that injector with the view from
 * RenewMemberPresenterModule, and the activity's injector asks that factory for its presenter. The
 * whole chain is built once in initialize, so Builder needs both the module and the AppComponent
 * before build, and inject only fills an activity's fields.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewMemberComponent implements RenewMemberComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<RenewMemberPresenter> renewMemberPresenterMembersInjector;

  private Provider<RenewMemberContract.View> provideExchangeMemberContractViewProvider;

  private Provider<RenewMemberPresenter> renewMemberPresenterProvider;

  private MembersInjector<RenewMemberActivity> renewMemberActivityMembersInjector;

  private DaggerRenewMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is copied when this factory is created, so later changes to the
          // builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Each get asks the AppComponent again, and a null result fails here with
            // NullPointerException instead of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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
    // The repository factory takes serviceManagerProvider, so that provider must be assigned
    // first; the rest of initialize keeps this order, with each provider using only ones set above
    // it.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.renewMemberPresenterMembersInjector =
        RenewMemberPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeMemberContractViewProvider =
        RenewMemberPresenterModule_ProvideExchangeMemberContractViewFactory.create(
            builder.renewMemberPresenterModule);
    // Each get on this provider builds a new presenter, because the wrapped factory constructs one
    // on every call.
    this.renewMemberPresenterProvider =
        RenewMemberPresenter_Factory.create(
            renewMemberPresenterMembersInjector, provideExchangeMemberContractViewProvider);
    this.renewMemberActivityMembersInjector =
        RenewMemberActivity_MembersInjector.create(renewMemberPresenterProvider);
  }

  @Override
  public void inject(RenewMemberActivity activity) {
    renewMemberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RenewMemberPresenterModule renewMemberPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first and then the AppComponent; a missing one throws
     * IllegalStateException naming its class, so a half-set builder never reaches the constructor.
     */
    public RenewMemberComponent build() {
      if (renewMemberPresenterModule == null) {
        throw new IllegalStateException(
            RenewMemberPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewMemberComponent(this);
    }

    public Builder renewMemberPresenterModule(
        RenewMemberPresenterModule renewMemberPresenterModule) {
      // The setters reject null at once, so the checks in build only catch a setter that was never
      // called.
      this.renewMemberPresenterModule = Preconditions.checkNotNull(renewMemberPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
