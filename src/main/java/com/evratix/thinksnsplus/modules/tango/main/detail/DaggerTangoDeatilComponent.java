/*
 * Builds the dependency graph that supplies the tango detail activity's presenter. Builder
 * collects a TangoDeatilPresenterModule and an AppComponent, and build refuses to continue without
 * either. The private constructor then runs initialize once to chain the providers: Application
 * and ServiceManager come from the AppComponent, both repositories come from the ServiceManager,
 * and the presenter is made from the module's view plus member injection of the application and
 * repositories. inject hands the activity to the activity members injector, which fills its
 * presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoDeatilComponent implements TangoDeatilComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<TangoDeatilPresenter> tangoDeatilPresenterProvider;

  private Provider<TangoDeatilContract.View> provideExchangeContractViewProvider;

  private MembersInjector<TangoDeatilPresenter> tangoDeatilPresenterMembersInjector;

  private MembersInjector<TangoDeatilActivity> tangoDeatilActivityMembersInjector;

  private DaggerTangoDeatilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent when it is created and queries it on
    // every get. A null answer throws NullPointerException with the message shown, instead of
    // letting null into the graph.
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

    // Order inside initialize matters because each factory receives provider fields assigned above
    // it. Moving a line above the assignment it reads would pass null in. Both repositories share
    // the same ServiceManager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider =
        UpLoadRepository_Factory.create(serviceManagerProvider);

    this.tangoDeatilPresenterMembersInjector =
        TangoDeatilPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

    // The view comes from the module given to the builder; this is how the activity's fragment
    // reaches the presenter.
    this.provideExchangeContractViewProvider =
        TangoDeatilPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoDeatilPresenterModule);

    // The presenter factory combines the view provider with the members injector that supplies the
    // Application and repository fields.
    this.tangoDeatilPresenterProvider =
        TangoDeatilPresenter_Factory.create(
            tangoDeatilPresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoDeatilActivityMembersInjector =
        TangoDeatilActivity_MembersInjector.create(tangoDeatilPresenterProvider);
  }

  @Override
  public void inject(TangoDeatilActivity activity) {
    tangoDeatilActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TangoDeatilPresenterModule tangoDeatilPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null through checkNotNull, so build only has to catch a setter
     * that was never called. For example, omitting appComponent(...) throws IllegalStateException
     * naming AppComponent.
     */
    public TangoDeatilComponent build() {
      if (tangoDeatilPresenterModule == null) {
        throw new IllegalStateException(
            TangoDeatilPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoDeatilComponent(this);
    }

    public Builder tangoDeatilPresenterModule(
        TangoDeatilPresenterModule tangoDeatilPresenterModule) {
      this.tangoDeatilPresenterModule = Preconditions.checkNotNull(tangoDeatilPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
