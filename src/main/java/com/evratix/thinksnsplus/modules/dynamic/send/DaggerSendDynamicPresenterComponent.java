/*
 * Wires the objects behind the send-dynamic screen and gives a SendDynamicActivity its presenter.
 * initialize turns the AppComponent's Application and ServiceManager into providers. It builds the
 * dynamic, circle and upload repositories on the ServiceManager and a local SendDynamicDataBeanV2
 * store on the Application, and hands the application and these four to the presenter's members
 * injector. The presenter itself is constructed from the module's view and the ServiceManager,
 * then wrapped in DoubleCheck so one component yields one presenter. Builder must receive both the
 * module and the AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSendDynamicPresenterComponent implements SendDynamicPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoImplProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<SendDynamicPresenter> sendDynamicPresenterMembersInjector;

  private Provider<SendDynamicContract.View> provideSendDynamicContractViewProvider;

  private Provider<SendDynamicPresenter> sendDynamicPresenterProvider;

  private MembersInjector<SendDynamicActivity> sendDynamicActivityMembersInjector;

  private DaggerSendDynamicPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new ApplicationFactory(builder.appComponent);

    this.serviceManagerProvider =
        new ServiceManagerFactory(builder.appComponent);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // With a no-op members injector, nothing is set on the circle repository beyond what it is
    // constructed with, the ServiceManager.
    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(
            MembersInjectors.<BaseCircleRepository>noOp(), serviceManagerProvider);

    // The local store likewise gets no member injection and is built only from the Application
    // provider.
    this.sendDynamicDataBeanV2GreenDaoImplProvider =
        SendDynamicDataBeanV2GreenDaoImpl_Factory.create(
            MembersInjectors.<SendDynamicDataBeanV2GreenDaoImpl>noOp(), applicationProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    // The five providers are only stored at this point; none of them is called until the presenter
    // is first requested.
    this.sendDynamicPresenterMembersInjector =
        SendDynamicPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            baseCircleRepositoryProvider,
            sendDynamicDataBeanV2GreenDaoImplProvider,
            upLoadRepositoryProvider);

    this.provideSendDynamicContractViewProvider =
        SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory.create(
            builder.sendDynamicPresenterModule);

    // The ServiceManager reaches the presenter directly through its constructor as well as through
    // the repositories. DoubleCheck makes the first presenter built the only one this component
    // hands out.
    this.sendDynamicPresenterProvider =
        DoubleCheck.provider(
            SendDynamicPresenter_Factory.create(
                sendDynamicPresenterMembersInjector,
                provideSendDynamicContractViewProvider,
                serviceManagerProvider));

    this.sendDynamicActivityMembersInjector =
        SendDynamicActivity_MembersInjector.create(sendDynamicPresenterProvider);
  }

  @Override
  public void inject(SendDynamicActivity activity) {
    // On the first call this runs the whole chain: the view comes from the module, the presenter
    // is constructed, and then its five injected dependencies are set.
    sendDynamicActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SendDynamicPresenterModule sendDynamicPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing piece; the module is checked before the
     * AppComponent.
     */
    public SendDynamicPresenterComponent build() {
      if (sendDynamicPresenterModule == null) {
        throw new IllegalStateException(
            SendDynamicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendDynamicPresenterComponent(this);
    }

    public Builder sendDynamicPresenterModule(
        SendDynamicPresenterModule sendDynamicPresenterModule) {
      // checkNotNull rejects null when the setter is called, so build only has to catch setters
      // that were never called.
      this.sendDynamicPresenterModule = Preconditions.checkNotNull(sendDynamicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationFactory
      implements Factory<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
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

    /**
     * Each call asks the AppComponent again and throws if it returns null, so every repository get
     * can trigger this check.
     */
    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
