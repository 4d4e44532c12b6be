/*
 * Builds the object graph for the gift-list screen. A Builder collects the presenter module and
 * the app-level AppComponent, initialize wires a chain of providers, and inject gives the activity
 * its presenter. Application and ServiceManager come from AppComponent, and ServiceManager feeds
 * the BaseDynamicRepository factory. The view comes from the module and goes into the presenter's
 * constructor, and the other two values then fill its fields. No provider here is wrapped in a
 * caching provider, so each get on the presenter provider constructs a new presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoGifitlistComponent implements TangoGifitlistComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<TangoGifitlistPresenter> tangoGifitlistPresenterMembersInjector;

    private Provider<TangoGifitlistContract.View> provideExchangeContractViewProvider;

    private Provider<TangoGifitlistPresenter> tangoGifitlistPresenterProvider;

    private MembersInjector<TangoGifitlistActivity> tangoGifitlistActivityMembersInjector;

    private DaggerTangoGifitlistComponent(Builder builder) {
      initialize(builder);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Providers are created in dependency order, because each one captures the providers passed to
     * it when it is created.
     */
    private void initialize(final Builder builder) {

      this.applicationProvider =
          new Factory<Application>() {
            // The AppComponent is captured once, when the factory is built. Each get calls through
            // to it and throws NullPointerException if it returns null.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
              return Preconditions.checkNotNull(
                  appComponent.Application(),
                  "Cannot return null from a non-@Nullable component method");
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

      // The repository factory is given the ServiceManager provider above rather than a
      // ServiceManager value.
      this.baseDynamicRepositoryProvider =
          BaseDynamicRepository_Factory.create(serviceManagerProvider);

      // Fills the presenter's context and repository fields after the constructor has run.
      this.tangoGifitlistPresenterMembersInjector =
          TangoGifitlistPresenter_MembersInjector.create(
              applicationProvider, baseDynamicRepositoryProvider);

      // Supplies the view the module was built with, and fails on null.
      this.provideExchangeContractViewProvider =
          TangoGifitlistPresenterModule_ProvideExchangeContractViewFactory.create(builder.tangoGifitlistPresenterModule);

      // Constructs the presenter with the view, then runs the members injector on it.
      this.tangoGifitlistPresenterProvider =
          TangoGifitlistPresenter_Factory.create(
              tangoGifitlistPresenterMembersInjector, provideExchangeContractViewProvider);

      this.tangoGifitlistActivityMembersInjector =
          TangoGifitlistActivity_MembersInjector.create(tangoGifitlistPresenterProvider);
    }

  /**
   * Hands the presenter provider to the activity's injector, which assigns the resulting presenter
   * to the activity.
   */
  @Override
  public void inject(TangoGifitlistActivity tangoGifitlistActivity) {
    tangoGifitlistActivityMembersInjector.injectMembers(tangoGifitlistActivity);
  }

  public static final class Builder {
    private TangoGifitlistPresenterModule tangoGifitlistPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set first. A missing one throws IllegalStateException naming its class.
     * For example, calling build() with only appComponent set fails on
     * TangoGifitlistPresenterModule.
     */
    public TangoGifitlistComponent build() {
      if (tangoGifitlistPresenterModule == null) {
        throw new IllegalStateException(
            TangoGifitlistPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoGifitlistComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so build only has to check for inputs that were
     * never set.
     */
    public Builder tangoGifitlistPresenterModule(TangoGifitlistPresenterModule tangoGifitlistPresenterModule) {
      this.tangoGifitlistPresenterModule = Preconditions.checkNotNull(tangoGifitlistPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
