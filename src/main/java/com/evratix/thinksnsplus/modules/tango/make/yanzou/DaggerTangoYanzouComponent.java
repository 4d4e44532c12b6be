/*
 * Builds the dependency graph for the TangoYanzou screen and injects it into TangoYanzouActivity.
 * The Builder collects a TangoYanzouPresenterModule and an AppComponent, and hands itself to the
 * private constructor only when both are present. initialize wires the providers in dependency
 * order. The Application and ServiceManager come from the AppComponent. The ServiceManager feeds
 * the BaseDynamicRepository factory. Those two feed the presenter's members injector. That
 * injector, together with the module's view provider, feeds the presenter factory. inject runs the
 * activity's members injector, which takes the presenter from that factory.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoYanzouComponent implements TangoYanzouComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoYanzouPresenter> tangoYanzouPresenterMembersInjector;

  private Provider<TangoYanzouContract.View> provideExchangeContractViewProvider;

  private Provider<TangoYanzouPresenter> tangoYanzouPresenterProvider;

  private MembersInjector<TangoYanzouActivity> tangoYanzouActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, after both of its checks have passed.
   */
  private DaggerTangoYanzouComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory reads builder.appComponent once into its own field. Each later get
    // calls Application() again, and checkNotNull throws NullPointerException if it returns null.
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository factory takes serviceManagerProvider, so that field must be assigned before
    // this line. Swapping the order would pass a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The injector gets the Application and repository providers built just above, so the
    // presenter receives those two dependencies through members injection.
    this.tangoYanzouPresenterMembersInjector =
        TangoYanzouPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // The contract view comes from the module the caller put into the Builder. TangoYanzouActivity
    // builds that module around its container fragment.
    this.provideExchangeContractViewProvider =
        TangoYanzouPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoYanzouPresenterModule);

    // Built after both of its inputs, the members injector and the view provider, have been
    // assigned.
    this.tangoYanzouPresenterProvider =
        TangoYanzouPresenter_Factory.create(
            tangoYanzouPresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoYanzouActivityMembersInjector =
        TangoYanzouActivity_MembersInjector.create(tangoYanzouPresenterProvider);
  }

  /**
   * Delegates to the activity injector, which rejects a null activity and then sets its presenter.
   */
  @Override
  public void inject(TangoYanzouActivity tangoYanzouActivity) {
    tangoYanzouActivityMembersInjector.injectMembers(tangoYanzouActivity);
  }

  public static final class Builder {
    private TangoYanzouPresenterModule tangoYanzouPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are checked here rather than in the setters, so the setters can be called in
     * any order. The setters themselves reject null arguments at once.
     */
    public TangoYanzouComponent build() {
      if (tangoYanzouPresenterModule == null) {
        throw new IllegalStateException(
            TangoYanzouPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoYanzouComponent(this);
    }

    public Builder tangoYanzouPresenterModule(
        TangoYanzouPresenterModule tangoYanzouPresenterModule) {
      this.tangoYanzouPresenterModule =
          Preconditions.checkNotNull(tangoYanzouPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
