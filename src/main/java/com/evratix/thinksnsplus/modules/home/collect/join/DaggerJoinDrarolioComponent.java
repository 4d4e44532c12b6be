/*
 * Builds the object graph that gives JoinDrarolioActivity its JoinDrarolioPresenter. The Builder
 * collects an AppComponent and a JoinDrarolioPresenterModule. The constructor chains providers
 * from them: Application and ServiceManager come from the AppComponent, a BaseDynamicRepository is
 * built on the ServiceManager, and both are injected into a presenter whose view comes from the
 * module. inject() then hands that presenter provider to the activity's members injector.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires JoinDrarolioActivity to its presenter. No provider here is cached, so every presenter
 * lookup builds a new JoinDrarolioPresenter with fresh member injection.
 */
public final class DaggerJoinDrarolioComponent implements JoinDrarolioComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<JoinDrarolioPresenter> joinDrarolioPresenterMembersInjector;

  private Provider<JoinDrarolioContract.View> provideExchangeContractViewProvider;

  private Provider<JoinDrarolioPresenter> joinDrarolioPresenterProvider;

  private MembersInjector<JoinDrarolioActivity> joinDrarolioActivityMembersInjector;

  /**
   * Both appComponent and joinDrarolioPresenterModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private DaggerJoinDrarolioComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters here: each provider is built from fields assigned above it, so moving a line
   * earlier would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    // Each get() asks appComponent for the Application again, and a null return fails checkNotNull
    // with the given message instead of reaching the presenter.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.joinDrarolioPresenterMembersInjector = JoinDrarolioPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    // The view provider wraps the module held by the builder, so the module's view must be
    // non-null by the time a presenter is requested.
    this.provideExchangeContractViewProvider = JoinDrarolioPresenterModule_ProvideExchangeContractViewFactory.create(builder.joinDrarolioPresenterModule);
    this.joinDrarolioPresenterProvider = JoinDrarolioPresenter_Factory.create(joinDrarolioPresenterMembersInjector, provideExchangeContractViewProvider);
    this.joinDrarolioActivityMembersInjector = JoinDrarolioActivity_MembersInjector.create(joinDrarolioPresenterProvider);
  }

  @Override
  public void inject(JoinDrarolioActivity joinDrarolioActivity) {
    joinDrarolioActivityMembersInjector.injectMembers(joinDrarolioActivity);
  }


  public static final class Builder {
    private JoinDrarolioPresenterModule joinDrarolioPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public JoinDrarolioComponent build() {
      // Both checks run in build(), so a setter that was never called fails here with
      // IllegalStateException rather than later during injection.
      if (joinDrarolioPresenterModule == null) {
        throw new IllegalStateException(JoinDrarolioPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJoinDrarolioComponent(this);
    }

    public Builder joinDrarolioPresenterModule(JoinDrarolioPresenterModule joinDrarolioPresenterModule) {
      // checkNotNull rejects a null module at once, so build() can only see null when this setter
      // was never called.
      this.joinDrarolioPresenterModule = Preconditions.checkNotNull(joinDrarolioPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
