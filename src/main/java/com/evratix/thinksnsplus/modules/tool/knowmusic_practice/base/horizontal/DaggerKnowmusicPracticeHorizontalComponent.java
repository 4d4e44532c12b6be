/*
 * Dagger component that builds the presenter for the horizontal practice screen and injects it
 * into the activity. The Builder collects the presenter module and the AppComponent, then
 * initialize links providers from the application and ServiceManager through the repository and
 * presenter factories to the activity injector. Each later provider takes earlier ones as
 * arguments, so the assignments in initialize must stay in this order. inject is the only public
 * entry point after build.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKnowmusicPracticeHorizontalComponent implements KnowmusicPracticeHorizontalComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KnowmusicPracticeHorizontalContract.View> provideKnowmusicPracticeHorizontalContractViewProvider;

  private Provider<KnowmusicPracticeHorizontalPresenter> knowmusicPracticeHorizontalPresenterProvider;

  private MembersInjector<KnowmusicPracticeHorizontalActivity>
      knowmusicPracticeHorizontalActivityMembersInjector;

  private MembersInjector<KnowmusicPracticeHorizontalPresenter>
      knowmusicPracticeHorizontalPresenterMembersInjector;

  /**
   * Construction is private and only reachable through Builder.build, which has already checked
   * that both dependencies are set.
   */
  private DaggerKnowmusicPracticeHorizontalComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Application and ServiceManager providers read from the AppComponent each time get is
    // called.
    this.ApplicationProvider =
        new ApplicationFromAppComponent(builder.appComponent);

    this.serviceManagerProvider =
        new ServiceManagerFromAppComponent(builder.appComponent);

    // The repository depends only on the ServiceManager provider, so that provider must be
    // assigned first.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter's field injection needs the application and the repository providers. It must
    // be created before the presenter factory that uses it.
    this.knowmusicPracticeHorizontalPresenterMembersInjector =
        KnowmusicPracticeHorizontalPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module, which was built around the activity's container fragment.
    this.provideKnowmusicPracticeHorizontalContractViewProvider =
        KnowmusicPracticeHorizontalPresenterModule_ProvideKnowmusicPracticeHorizontalContractViewFactory
            .create(builder.knowmusicPracticeHorizontalPresenterModule);

    // The presenter factory combines the field injector and the view provider assigned just above.
    // Moving this line earlier would pass null providers.
    this.knowmusicPracticeHorizontalPresenterProvider =
        KnowmusicPracticeHorizontalPresenter_Factory.create(
            knowmusicPracticeHorizontalPresenterMembersInjector,
            provideKnowmusicPracticeHorizontalContractViewProvider);

    // The activity injector needs only the presenter provider, so it is created last.
    this.knowmusicPracticeHorizontalActivityMembersInjector =
        KnowmusicPracticeHorizontalActivity_MembersInjector.create(
            knowmusicPracticeHorizontalPresenterProvider);
  }

  @Override
  public void inject(KnowmusicPracticeHorizontalActivity activity) {
    // Sets the activity's presenter field through the provider chain built in initialize.
    knowmusicPracticeHorizontalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private KnowmusicPracticeHorizontalPresenterModule knowmusicPracticeHorizontalPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one throws IllegalStateException naming its class.
     */
    public KnowmusicPracticeHorizontalComponent build() {
      if (knowmusicPracticeHorizontalPresenterModule == null) {
        throw new IllegalStateException(
            KnowmusicPracticeHorizontalPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKnowmusicPracticeHorizontalComponent(this);
    }

    public Builder knowmusicPracticeHorizontalPresenterModule(
        KnowmusicPracticeHorizontalPresenterModule knowmusicPracticeHorizontalPresenterModule) {
      // A null module is rejected here, before build is reached.
      this.knowmusicPracticeHorizontalPresenterModule = Preconditions.checkNotNull(knowmusicPracticeHorizontalPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationFromAppComponent
      implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws if the AppComponent returns a null Application.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerFromAppComponent
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws if the AppComponent returns a null ServiceManager.
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
