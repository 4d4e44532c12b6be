/*
 * Wires the objects for the change-password screen. The builder collects the screen module and the
 * application component, and initialize links providers into a chain: the application context and
 * ServiceManager feed the two repositories, which feed the presenter's injector and then the
 * presenter factory. inject then hands the presenter to the activity. Only the presenter provider
 * is wrapped in DoubleCheck, so one component instance gives out a single presenter. initialize
 * runs once, from the constructor, and the fields are only read after that.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private Provider<ChangePasswordContract.View> provideChangePasswordContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<PasswordRepository> passwordRepositoryProvider;

  private MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private DaggerChangePasswordComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module supplies the view the presenter is constructed with.
    this.provideChangePasswordContractViewProvider = ChangePasswordPresenterModule_ProvideChangePasswordContractViewFactory.create(builder.changePasswordPresenterModule);
    // Adapter that asks the app component for the Application on every get(); a null result throws
    // through checkNotNull instead of being injected. The component reference is copied into a
    // field here, so setting another appComponent on the builder after build() does not reach this
    // instance.
    this.applicationProvider = new Factory<Application>(){
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Application get() {
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // Same adapter for ServiceManager; both repository factories below share this one provider.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ServiceManager get() {
          return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
      };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The no-op members injector means the password repository gets no field injection after
    // construction, only the ServiceManager through its factory.
    this.passwordRepositoryProvider = PasswordRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);
    // Each create call captures the current field values, so these assignments must stay in
    // dependency order; moving a line above the providers it reads would pass in null.
    this.changePasswordPresenterMembersInjector = ChangePasswordPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider);
    // DoubleCheck keeps the first presenter built and returns it on later calls, also across
    // threads, so the activity and any later request within this component share one instance.
    this.changePasswordPresenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(changePasswordPresenterMembersInjector, provideChangePasswordContractViewProvider));
    this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    // The first call creates the presenter, which fetches the view from the module and then runs
    // the presenter's field injection.
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePasswordPresenterModule changePasswordPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either missing dependency stops build() with an IllegalStateException naming its class. The
     * setters already reject null, so these checks only catch a setter that was never called.
     */
    public ChangePasswordComponent build() {
      if (changePasswordPresenterModule == null) {
        throw new IllegalStateException(ChangePasswordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder changePasswordPresenterModule(ChangePasswordPresenterModule changePasswordPresenterModule) {
      this.changePasswordPresenterModule = Preconditions.checkNotNull(changePasswordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
