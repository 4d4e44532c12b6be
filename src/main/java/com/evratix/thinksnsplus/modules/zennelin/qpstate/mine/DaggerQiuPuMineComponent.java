/*
 * Wires the dependencies for QiuPuMineFragment from an AppComponent and a
 * QiuPuMinePresenterModule. The Builder requires both before build succeeds. initialize then
 * chains providers: the AppComponent supplies the Application and the ServiceManager, the
 * ServiceManager feeds the repository, and those two fill the presenter's members. The module
 * supplies the contract view, and the presenter provider feeds the fragment's members injector.
 * inject hands the fragment to that injector, which sets its mPresenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.mine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQiuPuMineComponent implements QiuPuMineComponent {
  private Provider<QiuPuMineContract.View> provideQiuPuContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<QiuPuMinePresenter> qiuPuMinePresenterMembersInjector;

  private Provider<QiuPuMinePresenter> qiuPuMinePresenterProvider;

  private MembersInjector<QiuPuMineFragment> qiuPuMineFragmentMembersInjector;

  private DaggerQiuPuMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the AppComponent for the Application on each get. A null result fails in checkNotNull
    // with a NullPointerException.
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

    // Order matters here, because each provider is built from ones created above it. Moving a line
    // up would pass a still-null field into a factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.qiuPuMinePresenterMembersInjector =  QiuPuMinePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideQiuPuContractViewProvider =
        QiuPuMinePresenterModule_ProvideQiuPuContractViewFactory.create(builder.qiuPuMinePresenterModule);

    // The presenter provider takes both the view provider and the presenter's members injector, so
    // both must be created first.
    this.qiuPuMinePresenterProvider =
        QiuPuMinePresenter_Factory.create(
                qiuPuMinePresenterMembersInjector, provideQiuPuContractViewProvider);

    this.qiuPuMineFragmentMembersInjector =  QiuPuMineFragment_MembersInjector.create(qiuPuMinePresenterProvider);
  }

  @Override
  public void inject(QiuPuMineFragment fragment) {
    qiuPuMineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private QiuPuMinePresenterModule qiuPuMinePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing part, since initialize reads
     * both fields.
     */
    public QiuPuMineComponent build() {
      if (qiuPuMinePresenterModule == null) {
        throw new IllegalStateException(
            QiuPuMinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQiuPuMineComponent(this);
    }

    public Builder qiuPuMinePresenterModule(QiuPuMinePresenterModule qiuPuMinePresenterModule) {
      // checkNotNull makes a null module fail at this call rather than later at build or inject
      // time.
      this.qiuPuMinePresenterModule = Preconditions.checkNotNull(qiuPuMinePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
