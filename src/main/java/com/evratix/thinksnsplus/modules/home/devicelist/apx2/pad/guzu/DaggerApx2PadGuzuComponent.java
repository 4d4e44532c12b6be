/*
 * Builds the object graph that supplies Apx2PadGuzuActivity with its presenter. A Builder collects
 * the presenter module and the app-wide AppComponent, and build checks both. initialize then
 * chains the providers once: Application and ServiceManager come from AppComponent, a
 * BaseDynamicRepository is made from ServiceManager, and a presenter members injector is made from
 * those. The contract view comes from the module, followed by the presenter factory and the
 * activity injector. inject hands the activity to that last injector, which builds the presenter
 * when it is needed.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApx2PadGuzuComponent implements Apx2PadGuzuComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<Apx2PadGuzuPresenter> apx2PadGuzuPresenterMembersInjector;

  private Provider<Apx2PadGuzuContract.View> provideExchangeContractViewProvider;

  private Provider<Apx2PadGuzuPresenter> apx2PadGuzuPresenterProvider;

  private MembersInjector<Apx2PadGuzuActivity> apx2PadGuzuActivityMembersInjector;

  private DaggerApx2PadGuzuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set by earlier ones, so reordering them would hand null providers
   * to a later create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps AppComponent in a provider that asks it again on every get and throws
    // NullPointerException if it returns null.
    this.ApplicationProvider =
        new Factory<Application>() {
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

    // The repository factory receives the ServiceManager provider, so the repository's dependency
    // comes from AppComponent.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.apx2PadGuzuPresenterMembersInjector =
        Apx2PadGuzuPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module instance held by the Builder.
    this.provideExchangeContractViewProvider =
        Apx2PadGuzuPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.apx2PadGuzuPresenterModule);

    // No caching wrapper is applied, so each request builds a new presenter through
    // Apx2PadGuzuPresenter_Factory.get.
    this.apx2PadGuzuPresenterProvider =
        Apx2PadGuzuPresenter_Factory.create(
            apx2PadGuzuPresenterMembersInjector, provideExchangeContractViewProvider);

    this.apx2PadGuzuActivityMembersInjector =
        Apx2PadGuzuActivity_MembersInjector.create(apx2PadGuzuPresenterProvider);
  }

  @Override
  public void inject(Apx2PadGuzuActivity apx2PadGuzuActivity) {
    apx2PadGuzuActivityMembersInjector.injectMembers(apx2PadGuzuActivity);
  }

  /**
   * Both setters reject null at once, and build requires both to have been set, throwing
   * IllegalStateException that names the missing type.
   */
  public static final class Builder {
    private Apx2PadGuzuPresenterModule apx2PadGuzuPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Apx2PadGuzuComponent build() {
      if (apx2PadGuzuPresenterModule == null) {
        throw new IllegalStateException(
            Apx2PadGuzuPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApx2PadGuzuComponent(this);
    }

    public Builder apx2PadGuzuPresenterModule(
        Apx2PadGuzuPresenterModule apx2PadGuzuPresenterModule) {
      this.apx2PadGuzuPresenterModule = Preconditions.checkNotNull(apx2PadGuzuPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
