/*
 * Wires the objects for the find-password screen. The builder takes the screen module and the
 * application component; initialize chains the application context and ServiceManager into the two
 * repositories, the presenter's injector, a DoubleCheck-cached presenter and the activity
 * injector. inject gives the activity that presenter. initialize runs once, from the constructor,
 * and each provider captures the fields assigned before it.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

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

public final class DaggerFindPasswordComponent implements FindPasswordComponent {
  private MembersInjector<FindPasswordActivity> findPasswordActivityMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<PasswordRepository> passwordRepositoryProvider;

  private MembersInjector<FindPasswordPresenter> findPasswordPresenterMembersInjector;

  private Provider<FindPasswordPresenter> findPasswordPresenterProvider;

  private Provider<FindPasswordContract.View> provideFindPasswordContractViewProvider;

  private DaggerFindPasswordComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads the Application from the app component on each get(); a null result throws through
    // checkNotNull. The component reference is copied here, so later changes to the builder have
    // no effect.
    this.applicationProvider = new Factory<Application>(){
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Application get() {
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // ServiceManager adapter shared by both repository factories below.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ServiceManager get() {
          return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
      };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // With the no-op injector, the repository receives only its constructor argument and no field
    // injection.
    this.passwordRepositoryProvider = PasswordRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);
    this.findPasswordPresenterMembersInjector = FindPasswordPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider);
    this.provideFindPasswordContractViewProvider = FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory.create(builder.findPasswordPresenterModule);
    // DoubleCheck caches the first presenter, so every request within one component gets the same
    // instance.
    this.findPasswordPresenterProvider = DoubleCheck.provider(FindPasswordPresenter_Factory.create(findPasswordPresenterMembersInjector, provideFindPasswordContractViewProvider));
    this.findPasswordActivityMembersInjector = FindPasswordActivity_MembersInjector.create(findPasswordPresenterProvider);
  }

  @Override
  public void inject(FindPasswordActivity activity) {
    // The presenter is first built on this call, which pulls the view from the module and then
    // injects the presenter's fields.
    findPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FindPasswordPresenterModule findPasswordPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or app component fails with an IllegalStateException naming the class.
     * Passing null to a setter already throws there.
     */
    public FindPasswordComponent build() {
      if (findPasswordPresenterModule == null) {
        throw new IllegalStateException(FindPasswordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPasswordComponent(this);
    }

    public Builder findPasswordPresenterModule(FindPasswordPresenterModule findPasswordPresenterModule) {
      this.findPasswordPresenterModule = Preconditions.checkNotNull(findPasswordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
