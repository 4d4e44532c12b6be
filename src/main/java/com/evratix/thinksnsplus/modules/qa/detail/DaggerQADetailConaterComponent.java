/*
 * Wires the QA detail screen's presenter from an AppComponent and a QADetailContaerPresenterModule
 * held by a Builder. A single initialization pass adapts the AppComponent's Application,
 * ServiceManager and QAClient into providers. It builds the dynamic repository, a
 * DynamicDetailBeanGreenDaoImpl and the QA repository on them and passes these to the presenter's
 * members injector. Unlike the create-QA component, the presenter provider is wrapped in
 * DoubleCheck, so within one component the presenter is built at most once and later reads return
 * that same object.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQADetailConaterComponent implements QADetailConaterComponent {
  private Provider<QADetailContanerPresenter> qADetailContanerPresenterProvider;

  private Provider<QADetailContanerContract.View> provideContractViewProvider;

  private MembersInjector<QADetailActivity> qADetailActivityMembersInjector;

  private MembersInjector<QADetailContanerPresenter> qADetailContanerPresenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<QARepository> qARepositoryProvider;

  private MembersInjector<QARepository> qARepositoryMembersInjector;

  private Provider<QAClient> qaclientProvider;

  private DaggerQADetailConaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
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
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The DAO factory gets a no-op members injector, so its only dependency is the Application
    // from applicationProvider, which is assigned above.
    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.qaclientProvider =
        new Factory<QAClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public QAClient get() {
            return Preconditions.checkNotNull(
                appComponent.qaclient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The repository factory is given only this injector, which carries the QAClient provider.
    this.qARepositoryMembersInjector = QARepository_MembersInjector.create(qaclientProvider);
    this.qARepositoryProvider = QARepository_Factory.create(qARepositoryMembersInjector);
    // The four providers are passed in the order the presenter injector uses them: context,
    // dynamic repository, DAO, QA repository.
    this.qADetailContanerPresenterMembersInjector =
        QADetailContanerPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            dynamicDetailBeanGreenDaoImplProvider,
            qARepositoryProvider);
    this.provideContractViewProvider =
        QADetailContaerPresenterModule_ProvideContractViewFactory.create(
            builder.qADetailContaerPresenterModule);
    // DoubleCheck keeps the first presenter built, together with its view and injected members.
    // Later gets return that object for the life of this component instead of running the factory
    // again.
    this.qADetailContanerPresenterProvider =
        DoubleCheck.provider(
            QADetailContanerPresenter_Factory.create(
                qADetailContanerPresenterMembersInjector, provideContractViewProvider));
    // Receives the cached provider, so every read through any activity injected here yields the
    // same presenter object.
    this.qADetailActivityMembersInjector =
        QADetailActivity_MembersInjector.create(qADetailContanerPresenterProvider);
  }

  @Override
  public void inject(QADetailActivity qADetailActivity) {
    // A null activity makes the injector throw a NullPointerException.
    qADetailActivityMembersInjector.injectMembers(qADetailActivity);
  }

  /**
   * Setters can be called in either order, and each rejects null on the spot.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private QADetailContaerPresenterModule qADetailContaerPresenterModule;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the error names the
     * module.
     */
    public QADetailConaterComponent build() {
      if (qADetailContaerPresenterModule == null) {
        throw new IllegalStateException(
            QADetailContaerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQADetailConaterComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder qADetailContaerPresenterModule(
        QADetailContaerPresenterModule qADetailContaerPresenterModule) {
      this.qADetailContaerPresenterModule = Preconditions.checkNotNull(qADetailContaerPresenterModule);
      return this;
    }
  }
}
