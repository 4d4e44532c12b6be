/*
 * Wires the objects that inject a CertificationInputActivity: the Builder collects a presenter
 * module and an AppComponent, initialize turns them into a chain of providers, and inject hands
 * the activity to the last injector in that chain. The Application from the AppComponent feeds the
 * presenter's members injector, which together with the module's view provider feeds the presenter
 * factory; that factory is cached per component, and the activity injector reads from it.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCertificationInputComponent implements CertificationInputComponent {
  private Provider<Application> applicationProvider;

  private MembersInjector<CertificationInputPresenter> certificationInputPresenterMembersInjector;

  private Provider<CertificationInputContract.View> provideCertificationInputContractViewProvider;

  private Provider<CertificationInputPresenter> certificationInputPresenterProvider;

  private MembersInjector<CertificationInputActivity> certificationInputActivityMembersInjector;

  private DaggerCertificationInputComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the parent AppComponent for the Application on every get and throws a
    // NullPointerException on a null result, since that component method is not marked nullable.
    this.applicationProvider = new Factory<Application>(){private final AppComponent appComponent = builder.appComponent; @Override public Application get() {  
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }};

    // The provider reference is captured here, so applicationProvider must already be assigned
    // above; the same ordering holds for each line that follows.
    this.certificationInputPresenterMembersInjector = CertificationInputPresenter_MembersInjector.create(applicationProvider);

    this.provideCertificationInputContractViewProvider = CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory.create(builder.certificationInputPresenterModule);

    // DoubleCheck keeps the first presenter it builds, so every inject call on this component
    // receives the same instance, and the view and context are resolved only on that first get.
    this.certificationInputPresenterProvider = DoubleCheck.provider(CertificationInputPresenter_Factory.create(certificationInputPresenterMembersInjector, provideCertificationInputContractViewProvider));

    this.certificationInputActivityMembersInjector = CertificationInputActivity_MembersInjector.create(certificationInputPresenterProvider);
  }

  @Override
  public void inject(CertificationInputActivity certificationInputActivity) {  
    certificationInputActivityMembersInjector.injectMembers(certificationInputActivity);
  }

  public static final class Builder {
    private CertificationInputPresenterModule certificationInputPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both inputs are required; a missing one raises IllegalStateException naming its class,
     * instead of a later failure inside initialize.
     */
    public CertificationInputComponent build() {  
      if (certificationInputPresenterModule == null) {
        throw new IllegalStateException(CertificationInputPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCertificationInputComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so build only has to catch a setter
     * that was never called.
     */
    public Builder certificationInputPresenterModule(CertificationInputPresenterModule certificationInputPresenterModule) {  
      this.certificationInputPresenterModule = Preconditions.checkNotNull(certificationInputPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
