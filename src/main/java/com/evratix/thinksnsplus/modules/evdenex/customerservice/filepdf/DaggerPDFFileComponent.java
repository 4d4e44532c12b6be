/*
 * Builds the object graph for the PDF screen. The Application and ServiceManager are read from the
 * app-wide AppComponent, and the repository is made from the service manager. The presenter is
 * built with the fragment view supplied by PDFFilePresenterModule and then field-injected. Builder
 * requires both the module and the AppComponent before build. initialize wires each provider once
 * in dependency order, and inject gives the activity its presenter through the activity members
 * injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPDFFileComponent implements PDFFileComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<PDFFilePresenter> pDFFilePresenterMembersInjector;

  private Provider<PDFFileContract.View> provideExchangeContractViewProvider;

  private Provider<PDFFilePresenter> pDFFilePresenterProvider;

  private MembersInjector<PDFFileActivity> pDFFileActivityMembersInjector;

  private DaggerPDFFileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from ones assigned above it. If serviceManagerProvider were moved below
   * baseDynamicRepositoryProvider, a null provider would be passed into the repository factory.
   */
  private void initialize(final Builder builder) {
    // Asks AppComponent for the Application on every get and throws a NullPointerException with
    // this message if it returns null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern for the ServiceManager. The repository factory below depends on this provider.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Sets the presenter's Application context and repository after the constructor has run, using
    // the two providers above.
    this.pDFFilePresenterMembersInjector =
        PDFFilePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        PDFFilePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.pDFFilePresenterModule);
    // Presenter factory: it constructs the presenter with the view from the module, then applies
    // the members injector.
    this.pDFFilePresenterProvider =
        PDFFilePresenter_Factory.create(
            pDFFilePresenterMembersInjector, provideExchangeContractViewProvider);
    this.pDFFileActivityMembersInjector =
        PDFFileActivity_MembersInjector.create(
            pDFFilePresenterProvider);
  }

  @Override
  public void inject(PDFFileActivity activity) {
    pDFFileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PDFFilePresenterModule pDFFilePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called. A missing one fails here with an IllegalStateException
     * that names the missing type, instead of failing later during injection.
     */
    public PDFFileComponent build() {
      if (pDFFilePresenterModule == null) {
        throw new IllegalStateException(PDFFilePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPDFFileComponent(this);
    }

    public Builder pDFFilePresenterModule(PDFFilePresenterModule pDFFilePresenterModule) {
      // A null argument throws at once, so build can treat the null field as meaning "never set".
      this.pDFFilePresenterModule = Preconditions.checkNotNull(pDFFilePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
