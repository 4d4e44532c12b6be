/*
 * Wires the screen's object graph. The Builder collects an AppComponent and the presenter module,
 * and build stops if either is missing. initialize then chains providers: the application and
 * service manager come from AppComponent, and the service manager feeds a repository factory. The
 * repository and application feed the presenter's members injector, and the module feeds the view
 * provider. Those two feed the presenter factory that the activity injector uses, and inject
 * simply runs that activity injector.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssociationDeviceComponent implements AssociationDeviceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<AssociationDevicePresenter> associationDevicePresenterMembersInjector;

  private Provider<AssociationDeviceContract.View> provideExchangeContractViewProvider;

  private Provider<AssociationDevicePresenter> associationDevicePresenterProvider;

  private MembersInjector<AssociationDeviceActivity> associationDeviceActivityMembersInjector;

  private DaggerAssociationDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These anonymous factories ask appComponent again on every get and reject a null result, so
    // such a failure shows up at injection time rather than at build.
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
    // Order matters: each create call takes providers assigned above it, so moving a line up would
    // pass a still-null provider in.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.associationDevicePresenterMembersInjector = AssociationDevicePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = AssociationDevicePresenterModule_ProvideExchangeContractViewFactory.create(builder.associationDevicePresenterModule);
    // Joins the two branches: the members injector fills the inherited fields, and the view
    // provider supplies the constructor argument.
    this.associationDevicePresenterProvider = AssociationDevicePresenter_Factory.create(associationDevicePresenterMembersInjector, provideExchangeContractViewProvider);
    this.associationDeviceActivityMembersInjector = AssociationDeviceActivity_MembersInjector.create(associationDevicePresenterProvider);
  }

  @Override
  public void inject(AssociationDeviceActivity activity) {
    associationDeviceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AssociationDevicePresenterModule associationDevicePresenterModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here at once, so build's checks only catch setters that were
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder associationDevicePresenterModule(
        AssociationDevicePresenterModule associationDevicePresenterModule) {
      this.associationDevicePresenterModule = Preconditions.checkNotNull(associationDevicePresenterModule);
      return this;
    }

    public AssociationDeviceComponent build() {
      // The module is checked before appComponent, so when both are missing the message names the
      // module.
      if (associationDevicePresenterModule == null) {
        throw new IllegalStateException(AssociationDevicePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssociationDeviceComponent(this);
    }
  }
}
