/*
 * Builds the dependency graph for the device-choosing screen. A Builder collects an AppComponent
 * and a ChooseDevicePresenterModule, and build() refuses to continue if either is missing. The
 * constructor then runs initialize once to chain the providers: Application and ServiceManager are
 * read from the AppComponent, ServiceManager feeds the repository factory, and the presenter
 * factory combines its members injector with the view from the module. inject() hands the activity
 * to the activity members injector, which draws its presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerChooseDeviceComponent implements ChooseDeviceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ChooseDevicePresenter> chooseDevicePresenterProvider;

  private Provider<ChooseDeviceContract.View> provideExchangeContractViewProvider;

  private MembersInjector<ChooseDeviceActivity> chooseDeviceActivityMembersInjector;

  private MembersInjector<ChooseDevicePresenter> chooseDevicePresenterMembersInjector;

  private DaggerChooseDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again, and a null answer raises an exception with the given
    // message instead of passing null further down.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs serviceManagerProvider to be assigned already; with the lines reordered, the factory
    // would receive a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(this.serviceManagerProvider);

    // Must come before chooseDevicePresenterProvider, which takes this injector as an argument.
    this.chooseDevicePresenterMembersInjector =
        ChooseDevicePresenter_MembersInjector.create(
        this.ApplicationProvider, this.baseDynamicRepositoryProvider);

    // Reads the module from the builder, which build() has already checked for null.
    this.provideExchangeContractViewProvider =
        ChooseDevicePresenterModule_ProvideExchangeContractViewFactory.create(
        builder.chooseDevicePresenterModule);

    this.chooseDevicePresenterProvider =
        ChooseDevicePresenter_Factory.create(this.chooseDevicePresenterMembersInjector, provideExchangeContractViewProvider);

    // Assigned last because it depends on the presenter provider, which in turn depends on every
    // earlier provider.
    this.chooseDeviceActivityMembersInjector =
            ChooseDeviceActivity_MembersInjector.create(this.chooseDevicePresenterProvider);
  }

  @Override
  public void inject(ChooseDeviceActivity recommendFollowActivity) {
    chooseDeviceActivityMembersInjector.injectMembers(recommendFollowActivity);
  }

  public static final class Builder {
    private ChooseDevicePresenterModule chooseDevicePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so when both are missing the message names the
     * module.
     */
    public ChooseDeviceComponent build() {
      if (chooseDevicePresenterModule == null) {
        throw new IllegalStateException(ChooseDevicePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseDeviceComponent(this);
    }

    public Builder chooseDevicePresenterModule(ChooseDevicePresenterModule chooseDevicePresenterModule) {
      // The setters reject null at once, so the checks in build() only catch a setter that was
      // never called.
      this.chooseDevicePresenterModule = Preconditions.checkNotNull(chooseDevicePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
