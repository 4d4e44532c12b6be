/*
 * Supplies SendDynamicVideoActivity with a SendDynamicVideoPresenter. The Builder gathers the
 * AppComponent and the presenter module, and initialize builds providers in dependency order: the
 * Application and ServiceManager lookups, then the two repositories and the DAO, then the
 * presenter. The presenter is constructed with the module's view and the ServiceManager, then
 * field-injected with the Application, both repositories and the DAO. inject hands the result to
 * the activity, and the two static nested factories perform the AppComponent lookups.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSendDynamicVideoPresenterComponent implements SendDynamicVideoPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoImplProvider;

  private MembersInjector<SendDynamicVideoPresenter> sendDynamicVideoPresenterMembersInjector;

  private Provider<SendDynamicVideoContract.View> provideSendDynamicVideoContractViewProvider;

  private Provider<SendDynamicVideoPresenter> sendDynamicVideoPresenterProvider;

  private MembersInjector<SendDynamicVideoActivity> sendDynamicVideoActivityMembersInjector;

  private DaggerSendDynamicVideoPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These lookups go to AppComponent on every get, so a null from it only shows up when
    // something asks for an Application.
    this.applicationProvider =
        new ApplicationFactory(builder.appComponent);

    this.serviceManagerProvider =
        new ServiceManagerFactory(builder.appComponent);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The circle repository gets a no-op members injector, so only the arguments its factory
    // passes in are set.
    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(
            MembersInjectors.<BaseCircleRepository>noOp(), serviceManagerProvider);

    // The DAO likewise receives the Application and no field injection.
    this.sendDynamicDataBeanV2GreenDaoImplProvider =
        SendDynamicDataBeanV2GreenDaoImpl_Factory.create(
            MembersInjectors.<SendDynamicDataBeanV2GreenDaoImpl>noOp(), applicationProvider);

    // All repositories and the DAO are unscoped, so each presenter construction creates fresh
    // ones.
    // All five providers must already be assigned above, because their current values are captured
    // here.
    this.sendDynamicVideoPresenterMembersInjector =
        SendDynamicVideoPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            baseCircleRepositoryProvider,
            sendDynamicDataBeanV2GreenDaoImplProvider);

    // Pulls the view from the module handed to the Builder, which build has already required.
    this.provideSendDynamicVideoContractViewProvider =
        SendDynamicVideoPresenterModule_ProvideSendDynamicContractViewFactory.create(
            builder.sendDynamicVideoPresenterModule);

    // DoubleCheck keeps one presenter per component, so the repositories and DAO in the members
    // injector are created once for it, not once per inject call.
    this.sendDynamicVideoPresenterProvider =
        DoubleCheck.provider(
            SendDynamicVideoPresenter_Factory.create(
                sendDynamicVideoPresenterMembersInjector,
                provideSendDynamicVideoContractViewProvider,
                serviceManagerProvider));

    // Built last because it closes over the cached presenter provider.
    this.sendDynamicVideoActivityMembersInjector =
        SendDynamicVideoActivity_MembersInjector.create(sendDynamicVideoPresenterProvider);
  }

  @Override
  public void inject(SendDynamicVideoActivity activity) {
    // A null activity throws a NullPointerException inside the members injector.
    sendDynamicVideoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SendDynamicVideoPresenterModule sendDynamicVideoPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public SendDynamicVideoPresenterComponent build() {
      // The module is checked before the AppComponent, so when neither is set the message names
      // the module.
      if (sendDynamicVideoPresenterModule == null) {
        throw new IllegalStateException(
            SendDynamicVideoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendDynamicVideoPresenterComponent(this);
    }

    public Builder sendDynamicVideoPresenterModule(
        SendDynamicVideoPresenterModule sendDynamicVideoPresenterModule) {
      // checkNotNull throws here on null, which leaves the build-time check for the case where the
      // setter was never called.
      this.sendDynamicVideoPresenterModule = Preconditions.checkNotNull(sendDynamicVideoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent taken at initialize time, so changing the builder afterwards does not
   * affect it.
   */
  private static class ApplicationFactory
      implements Factory<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent becomes a NullPointerException here.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerFactory
      implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same null rule for ServiceManager, which is read again on every get.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
