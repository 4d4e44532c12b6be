/*
 * Builds the dependency graph that gives QATopicDetailActivity its presenter. The Builder requires
 * an AppComponent and a QATopicDetailContaerPresenterModule. initialize then chains providers:
 * Application and ServiceManager come from the AppComponent, and these feed the repository and the
 * two GreenDao implementations. Those in turn feed the presenter's members injector. The presenter
 * is built from that injector plus the view held by the module, and is cached by DoubleCheck.
 * inject hands the activity to a members injector that reads that cached provider to set the
 * activity's presenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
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

public final class DaggerQATopicDetailConaterComponent implements QATopicDetailConaterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<QATopicListBeanGreenDaoImpl> qATopicListBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private MembersInjector<QATopicDetailContanerPresenter>
      qATopicDetailContanerPresenterMembersInjector;

  private Provider<QATopicDetailContanerContract.View> provideContractViewProvider;

  private Provider<QATopicDetailContanerPresenter> qATopicDetailContanerPresenterProvider;

  private MembersInjector<QATopicDetailActivity> qATopicDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing AppComponent or
   * module, so initialize can read both without null checks.
   */
  private DaggerQATopicDetailConaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the AppComponent anew on each get call; a null result throws NullPointerException with
    // the given message instead of being injected.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // MembersInjectors.noOp means no fields are injected into the DAO after construction; only the
    // Application provider is passed in.
    this.qATopicListBeanGreenDaoImplProvider =
        QATopicListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    // These four providers are the fields the presenter receives after construction. They are
    // resolved through the providers above, so all of them go back to the same AppComponent.
    this.qATopicDetailContanerPresenterMembersInjector =
        QATopicDetailContanerPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            qATopicListBeanGreenDaoImplProvider,
            dynamicDetailBeanGreenDaoImplProvider);

    // Returns the view stored in the module; if the module was built with a null view, the factory
    // throws when the presenter is first requested.
    this.provideContractViewProvider =
        QATopicDetailContaerPresenterModule_ProvideContractViewFactory.create(
            builder.qATopicDetailContaerPresenterModule);

    // DoubleCheck keeps the first presenter it creates, so every later request through this
    // component gets that same instance.
    this.qATopicDetailContanerPresenterProvider =
        DoubleCheck.provider(
            QATopicDetailContanerPresenter_Factory.create(
                qATopicDetailContanerPresenterMembersInjector, provideContractViewProvider));

    // The activity injector holds the cached provider rather than a presenter, so the presenter is
    // only built when injectMembers runs.
    this.qATopicDetailActivityMembersInjector =
        QATopicDetailActivity_MembersInjector.create(qATopicDetailContanerPresenterProvider);
  }

  @Override
  public void inject(QATopicDetailActivity qATopicDetailActivity) {
    qATopicDetailActivityMembersInjector.injectMembers(qATopicDetailActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private QATopicDetailContaerPresenterModule qATopicDetailContaerPresenterModule;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent; whichever is missing first is named in
     * the IllegalStateException.
     */
    public QATopicDetailConaterComponent build() {
      if (qATopicDetailContaerPresenterModule == null) {
        throw new IllegalStateException(
            QATopicDetailContaerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQATopicDetailConaterComponent(this);
    }

    /**
     * Null is rejected here at once, so build's null check only catches a setter that was never
     * called.
     */
    public Builder qATopicDetailContaerPresenterModule(
        QATopicDetailContaerPresenterModule qATopicDetailContaerPresenterModule) {
      this.qATopicDetailContaerPresenterModule =
          Preconditions.checkNotNull(qATopicDetailContaerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
