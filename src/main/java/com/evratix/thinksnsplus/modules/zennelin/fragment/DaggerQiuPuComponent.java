/*
 * Builds the QiuPuFragment object graph by hand. The builder collects AppComponent and
 * QiuPuPresenterModule, and the constructor runs initialize once to wire every provider. inject
 * then applies the fragment injector. The steps in initialize follow the dependencies: first the
 * adapters over AppComponent, then the repository over ServiceManager, the presenter's members
 * injector, the view provider, the presenter factory, and last the fragment injector.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment;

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
 * Dagger component for QiuPuFragment. The view comes from the presenter module; the
 * Application and ServiceManager come from AppComponent.
 */
public final class DaggerQiuPuComponent implements QiuPuComponent {
  private Provider<QiuPuContract.View> provideQiuPuContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<QiuPuPresenter> qiuPuPresenterMembersInjector;

  private Provider<QiuPuPresenter> qiuPuPresenterProvider;

  private MembersInjector<QiuPuFragment> qiuPuFragmentMembersInjector;

  private DaggerQiuPuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks AppComponent again and rejects a null Application with this message; this
    // anonymous factory keeps no cached result.
    this.ApplicationProvider =
        new Factory<Application>() {
          // Read from the builder while initialize runs, which build() reaches only after
          // appComponent has been set to a non-null value.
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

    // Must follow the serviceManagerProvider assignment, or the factory would receive a still-null
    // provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.qiuPuPresenterMembersInjector =  QiuPuPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // The view provider reads from the module instance the builder was given, which is the
    // fragment itself in QiuPuFragment.initView.
    this.provideQiuPuContractViewProvider =
        QiuPuPresenterModule_ProvideQiuPuContractViewFactory.create(builder.qiuPuPresenterModule);

    // Combines the members injector (Application and repository) with the module's view; both
    // fields must already be assigned above.
    this.qiuPuPresenterProvider =
        QiuPuPresenter_Factory.create(
                qiuPuPresenterMembersInjector, provideQiuPuContractViewProvider);

    // The fragment injector needs the presenter provider, so it is wired last.
    this.qiuPuFragmentMembersInjector =  QiuPuFragment_MembersInjector.create(qiuPuPresenterProvider);
  }

  @Override
  public void inject(QiuPuFragment fragment) {
    qiuPuFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private QiuPuPresenterModule qiuPuPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public QiuPuComponent build() {
      // The module is checked before AppComponent, so if both are missing the error names
      // QiuPuPresenterModule.
      if (qiuPuPresenterModule == null) {
        throw new IllegalStateException(
            QiuPuPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQiuPuComponent(this);
    }

    public Builder qiuPuPresenterModule(QiuPuPresenterModule qiuPuPresenterModule) {
      // Setters reject null right away, so build() can only see null for a setter that was never
      // called.
      this.qiuPuPresenterModule = Preconditions.checkNotNull(qiuPuPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
