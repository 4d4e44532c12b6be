/*
 * Assembles the object graph for the fill-invite-code screen. A Builder collects a
 * FillInviteCodePresenterModule and an AppComponent. initialize wires them into a chain of
 * providers: application and service manager, then the dynamic repository, the presenter's members
 * injector, the view, the presenter, and finally the activity's injector. inject pushes the result
 * into a FillInviteCodeActivity. The providers must be built in that order because each factory
 * takes earlier ones as arguments.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFillInviteCodeComponent implements FillInviteCodeComponent {
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<FillInviteCodePresenter> fillInviteCodePresenterMembersInjector;

  private Provider<FillInviteCodeContract.View> provideContractViewProvider;

  private Provider<FillInviteCodePresenter> fillInviteCodePresenterProvider;

  private MembersInjector<FillInviteCodeActivity> fillInviteCodeActivityMembersInjector;

  private Provider<Application> ApplicationProvider;

  private DaggerFillInviteCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copies builder.appComponent into a field when the factory is made, then asks it for the
    // Application on every get(); a null reply throws NullPointerException with the given message.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern as the application factory, for the ServiceManager that the repository factory
    // needs.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.fillInviteCodePresenterMembersInjector = FillInviteCodePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideContractViewProvider = FillInviteCodePresenterModule_ProvideContractViewFactory.create(builder.fillInviteCodePresenterModule);
    // DoubleCheck caches the first presenter, so every injection through this component gets the
    // same instance; none of the other providers here is wrapped this way.
    this.fillInviteCodePresenterProvider = DoubleCheck.provider(FillInviteCodePresenter_Factory.create(fillInviteCodePresenterMembersInjector, provideContractViewProvider));
    this.fillInviteCodeActivityMembersInjector = FillInviteCodeActivity_MembersInjector.create(fillInviteCodePresenterProvider);
  }

  @Override
  public void inject(FillInviteCodeActivity fillInviteCodeActivity) {
    // Sets the activity's presenter. On first use, the presenter is built with its view from the
    // module and then gets its context and repository injected.
    fillInviteCodeActivityMembersInjector.injectMembers(fillInviteCodeActivity);
  }

  public static final class Builder {
    private FillInviteCodePresenterModule fillInviteCodePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each required input is checked in turn, and the first missing one throws
     * IllegalStateException naming its class, so build() never returns a component without both
     * inputs.
     */
    public FillInviteCodeComponent build() {
      if (fillInviteCodePresenterModule == null) {
        throw new IllegalStateException(FillInviteCodePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFillInviteCodeComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than later at build().
     */
    public Builder fillInviteCodePresenterModule(FillInviteCodePresenterModule fillInviteCodePresenterModule) {
      this.fillInviteCodePresenterModule = Preconditions.checkNotNull(fillInviteCodePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
