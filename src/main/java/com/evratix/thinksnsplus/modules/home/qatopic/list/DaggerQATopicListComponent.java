/*
 * Wires QATopicListFragment to a QATopicListPresenter. The Builder collects the AppComponent and
 * the presenter module, initialize turns them into a chain of providers, and inject pushes the
 * presenter into the fragment. Application and ServiceManager come from the AppComponent, and the
 * repository and DAO built from them feed the presenter's members injector. The module supplies
 * the view the presenter is constructed with. Providers are assigned in dependency order, because
 * each create call captures the providers already set.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that gives QATopicListFragment its presenter. Every provider is built once in
 * initialize, and instances come only through Builder.
 */
public final class DaggerQATopicListComponent implements QATopicListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<QATopicListBeanGreenDaoImpl> qATopicListBeanGreenDaoImplProvider;


  private MembersInjector<QATopicListPresenter>
      qATopicListPresenterMembersInjector;

  private Provider<QATopicListContract.View> provideContractViewProvider;

  private Provider<QATopicListPresenter> qATopicListPresenterProvider;

  private MembersInjector<QATopicListFragment> qATopicListFragmentMembersInjector;

  private DaggerQATopicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Application is looked up from AppComponent on every get, and a null return throws a
    // NullPointerException instead of reaching the presenter.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same lookup for ServiceManager, which the repository factory below needs.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is unscoped, so every get builds a new repository from the current
    // ServiceManager.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The DAO is built only from Application and gets no field injection.
    this.qATopicListBeanGreenDaoImplProvider =
        QATopicListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    // This injector fills the presenter's fields with Application, the repository and the DAO.
    // It must exist before the presenter factory that takes it.
    this.qATopicListPresenterMembersInjector =
        QATopicListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            qATopicListBeanGreenDaoImplProvider);

    // Reads the view held by the module passed to the Builder; build has already rejected a
    // missing module.
    this.provideContractViewProvider =
        QATopicListPresenterModule_ProvideContractViewFactory.create(
            builder.qATopicListPresenterModule);

    // DoubleCheck gives one presenter per component instance. The fragment builds a new
    // component each time it injects, so each injection yields a fresh presenter.
    this.qATopicListPresenterProvider =
        DoubleCheck.provider(
            QATopicListPresenter_Factory.create(
                qATopicListPresenterMembersInjector, provideContractViewProvider));

    // Built last because it needs the cached presenter provider, which it hands to the fragment's
    // members injector.
    this.qATopicListFragmentMembersInjector =
        QATopicListFragment_MembersInjector.create(qATopicListPresenterProvider);
  }

  @Override
  public void inject(QATopicListFragment qATopicListFragment) {
    // Because of the DoubleCheck wrapper, calling inject twice on one component gives the same
    // presenter instance both times.
    qATopicListFragmentMembersInjector.injectMembers(qATopicListFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private QATopicListPresenterModule qATopicListPresenterModule;

    private Builder() {}

    public QATopicListComponent build() {
      // Both dependencies are required. The module is checked first, so when both are missing the
      // error names the module.
      if (qATopicListPresenterModule == null) {
        throw new IllegalStateException(
            QATopicListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQATopicListComponent(this);
    }

    public Builder qATopicListPresenterModule(
        QATopicListPresenterModule qATopicListPresenterModule) {
      // A null module is rejected here with a NullPointerException, so build's null check only
      // catches a setter that was never called.
      this.qATopicListPresenterModule =
          Preconditions.checkNotNull(qATopicListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter; a later call replaces an earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
