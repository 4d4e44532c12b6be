/*
 * Wires the objects that inject a SendCertificationActivity with a SendCertificationPresenter. The
 * Builder collects a presenter module and an AppComponent; initialize pulls the Application and
 * ServiceManager from that AppComponent, builds two repositories from the ServiceManager and a
 * certification info store from the Application, and passes all four to the presenter's members
 * injector. That injector and the module's view provider feed a cached presenter factory, and
 * inject hands the activity to an injector that reads the presenter from it.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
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

public final class DaggerSendCertificationComponent implements SendCertificationComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoImplProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<SendCertificationPresenter> sendCertificationPresenterMembersInjector;

  private Provider<SendCertificationContract.View> provideSendCertificationContractViewProvider;

  private Provider<SendCertificationPresenter> sendCertificationPresenterProvider;

  private MembersInjector<SendCertificationActivity> sendCertificationActivityMembersInjector;

  private DaggerSendCertificationComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fetches the Application from the AppComponent on each get and throws a NullPointerException
    // if it returns null.
    this.applicationProvider = new Factory<Application>(){private final AppComponent appComponent = builder.appComponent; @Override public Application get() {  
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }};

    // Same pattern for the ServiceManager; both repositories below share this one provider.
    this.serviceManagerProvider = new Factory<ServiceManager>(){private final AppComponent appComponent = builder.appComponent; @Override public ServiceManager get() {  
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }};

    // This factory is not cached, so it makes a new repository each time it is asked; the store
    // and upload repository providers below behave the same way.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The no-op members injector means the store receives only its constructor argument, the
    // Application, with no field injection afterwards.
    this.userCertificationInfoGreenDaoImplProvider = UserCertificationInfoGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    // The four providers are captured by reference here, so they must all be assigned on the lines
    // above before this call.
    this.sendCertificationPresenterMembersInjector = SendCertificationPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userCertificationInfoGreenDaoImplProvider, upLoadRepositoryProvider);

    this.provideSendCertificationContractViewProvider = SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory.create(builder.sendCertificationPresenterModule);

    // DoubleCheck keeps the first presenter, so all inject calls on this component share one
    // presenter and its repositories, which are resolved only on the first get.
    this.sendCertificationPresenterProvider = DoubleCheck.provider(SendCertificationPresenter_Factory.create(sendCertificationPresenterMembersInjector, provideSendCertificationContractViewProvider));

    this.sendCertificationActivityMembersInjector = SendCertificationActivity_MembersInjector.create(sendCertificationPresenterProvider);
  }

  @Override
  public void inject(SendCertificationActivity sendCertificationActivity) {  
    sendCertificationActivityMembersInjector.injectMembers(sendCertificationActivity);
  }

  public static final class Builder {
    private SendCertificationPresenterModule sendCertificationPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both inputs are required; a missing module or AppComponent raises IllegalStateException
     * naming the missing class.
     */
    public SendCertificationComponent build() {  
      if (sendCertificationPresenterModule == null) {
        throw new IllegalStateException(SendCertificationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendCertificationComponent(this);
    }

    /**
     * A null module is rejected right away with a NullPointerException, so build only has to
     * detect a setter that was never called.
     */
    public Builder sendCertificationPresenterModule(SendCertificationPresenterModule sendCertificationPresenterModule) {  
      this.sendCertificationPresenterModule = Preconditions.checkNotNull(sendCertificationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
