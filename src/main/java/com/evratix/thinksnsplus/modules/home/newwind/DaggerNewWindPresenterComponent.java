/*
 * Wires a NewWindFragment to a NewWindPresenter. The Builder must be given both a presenter module
 * and an app component before build() succeeds. initialize() then chains providers: the app
 * component's Application and ServiceManager feed a repository factory and the presenter's member
 * injector, and the module supplies the view. inject() hands the fragment a presenter from that
 * chain. The presenter provider is wrapped in DoubleCheck, so every injection through one
 * component instance shares the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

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

public final class DaggerNewWindPresenterComponent implements NewWindPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<NewWindPresenter> newWindPresenterMembersInjector;

  private Provider<NewWindContract.View> provideMineContractViewProvider;

  private Provider<NewWindPresenter> newWindPresenterProvider;

  private MembersInjector<NewWindFragment> newWindFragmentMembersInjector;

  private DaggerNewWindPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts the app component method into a Provider that is asked again on each get(); a null
    // Application fails there with a NullPointerException carrying this message.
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
    // Not scoped here, so each get() builds a repository from a fresh serviceManagerProvider
    // lookup.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // After construction, this injector fills the presenter's Application and repository fields
    // from these two providers.
    this.newWindPresenterMembersInjector =
        NewWindPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideMineContractViewProvider =
        NewWindPresenterModule_ProvideMineContractViewFactory.create(
            builder.newWindPresenterModule);
    // DoubleCheck memoizes the result. The first get() constructs the presenter with the module's
    // view and runs member injection, and later calls return that cached instance.
    this.newWindPresenterProvider =
        DoubleCheck.provider(
            NewWindPresenter_Factory.create(
                newWindPresenterMembersInjector, provideMineContractViewProvider));
    this.newWindFragmentMembersInjector =
        NewWindFragment_MembersInjector.create(newWindPresenterProvider);
  }

  @Override
  public void inject(NewWindFragment fragment) {
    newWindFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NewWindPresenterModule newWindPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing class. The module is checked
     * before the app component.
     */
    public NewWindPresenterComponent build() {
      if (newWindPresenterModule == null) {
        throw new IllegalStateException(
            NewWindPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewWindPresenterComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull, not later in build().
     */
    public Builder newWindPresenterModule(NewWindPresenterModule newWindPresenterModule) {
      this.newWindPresenterModule = Preconditions.checkNotNull(newWindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
