/*
 * Connects a BatchFaultMoreActivity to its presenter. The Builder collects a
 * BatchFaultMorePresenterModule and an AppComponent, and build() checks that both are set before
 * the constructor runs initialize. initialize chains providers in this order: the Application and
 * ServiceManager taken from the AppComponent, then two repositories built on the ServiceManager,
 * then a presenter members injector, a presenter factory and finally an activity members injector.
 * After construction, inject() is the only entry point, and it runs that last injector on the
 * given activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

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

public final class DaggerBatchFaultMoreComponent implements BatchFaultMoreComponent {
  private MembersInjector<BatchFaultMorePresenter> batchFaultMorePresenterMembersInjector;

  private Provider<BatchFaultMoreContract.View> provideExchangeContractViewProvider;

  private Provider<BatchFaultMorePresenter> batchFaultMorePresenterProvider;

  private MembersInjector<BatchFaultMoreActivity> batchFaultMoreActivityMembersInjector;

  /**
   * On every get(), asks the AppComponent for its Application, and throws NullPointerException if
   * the answer is null.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  /**
   * Private, so the Builder's build() is the only way to reach initialize with a checked builder.
   */
  private DaggerBatchFaultMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers assigned above it, so moving an assignment ahead of its
   * inputs would hand null into a create call. Each anonymous factory copies builder.appComponent
   * when it is constructed, not on each get().
   */
  private void initialize(final Builder builder) {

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

    // Both repositories take the same serviceManagerProvider, so both get their ServiceManager
    // from the AppComponent in the same way.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    // Application and both repositories go to member injection; the view is not among them and
    // reaches the presenter through the factory below.
    this.batchFaultMorePresenterMembersInjector =
        BatchFaultMorePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

    // Reads the module stored on the builder; build() has already refused to continue if it was
    // never set.
    this.provideExchangeContractViewProvider =
        BatchFaultMorePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.batchFaultMorePresenterModule);

    this.batchFaultMorePresenterProvider =
        BatchFaultMorePresenter_Factory.create(
            batchFaultMorePresenterMembersInjector, provideExchangeContractViewProvider);

    this.batchFaultMoreActivityMembersInjector =
        BatchFaultMoreActivity_MembersInjector.create(batchFaultMorePresenterProvider);
  }

  @Override
  public void inject(BatchFaultMoreActivity instance) {
    batchFaultMoreActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private BatchFaultMorePresenterModule batchFaultMorePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter must be called before build(), or build() throws IllegalStateException naming
     * the unset type. The setters already reject null through checkNotNull, so these checks only
     * catch a setter that was never called.
     */
    public BatchFaultMoreComponent build() {
      if (batchFaultMorePresenterModule == null) {
        throw new IllegalStateException(
            BatchFaultMorePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBatchFaultMoreComponent(this);
    }

    public Builder batchFaultMorePresenterModule(
        BatchFaultMorePresenterModule batchFaultMorePresenterModule) {
      this.batchFaultMorePresenterModule =
          Preconditions.checkNotNull(batchFaultMorePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
