/*
 * Builds the object graph for the batch fault screen and injects BatchFaultActivity. The builder
 * collects the AppComponent and the BatchFaultPresenterModule and refuses to build if either is
 * missing. initialize then chains the providers: the activity injector depends on the presenter
 * factory, which depends on the view provider and the presenter members injector. Those in turn
 * use repositories made from the app's ServiceManager.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBatchFaultComponent implements BatchFaultComponent {
  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<BatchFaultPresenter> batchFaultPresenterMembersInjector;

  private Provider<BatchFaultContract.View> provideExchangeContractViewProvider;

  private Provider<BatchFaultPresenter> batchFaultPresenterProvider;

  private MembersInjector<BatchFaultActivity> batchFaultActivityMembersInjector;

  /**
   * Declared after the fields that use it, but assigned before them in initialize.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerBatchFaultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the Application from the AppComponent on every get and throws if the component returns
    // null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must be assigned before the two repository factories below, which capture this provider when
    // they are created.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.batchFaultPresenterMembersInjector = BatchFaultPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
    // Captures the module held by the builder; the check in build guarantees it is non-null here.
    this.provideExchangeContractViewProvider = BatchFaultPresenterModule_ProvideExchangeContractViewFactory.create(builder.batchFaultPresenterModule);
    // The presenter provider keeps no instance, so each get creates a new presenter.
    this.batchFaultPresenterProvider = BatchFaultPresenter_Factory.create(batchFaultPresenterMembersInjector, provideExchangeContractViewProvider);
    this.batchFaultActivityMembersInjector = BatchFaultActivity_MembersInjector.create(batchFaultPresenterProvider);
  }

  @Override
  public void inject(BatchFaultActivity batchFaultActivity) {
    // Only the presenter field is injected; the other providers are reached through it.
    batchFaultActivityMembersInjector.injectMembers(batchFaultActivity);
  }

  public static final class Builder {
    private BatchFaultPresenterModule batchFaultPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder batchFaultPresenterModule(
        BatchFaultPresenterModule batchFaultPresenterModule) {
      // Null arguments are rejected at once rather than at build time.
      this.batchFaultPresenterModule = Preconditions.checkNotNull(batchFaultPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build checks the module first, so when both are missing the message names the module.
     */
    public BatchFaultComponent build() {
      if (batchFaultPresenterModule == null) {
        throw new IllegalStateException(BatchFaultPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBatchFaultComponent(this);
    }
  }
}
