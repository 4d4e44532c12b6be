/*
 * Connects an EditBatchActivity to an EditBatchPresenter. build() requires both an
 * EditBatchPresenterModule and an AppComponent, and initialize then chains providers. The chain
 * runs from the AppComponent's Application and ServiceManager, through a BaseDynamicRepository,
 * into presenter member injection. The presenter factory then pairs that injection with the
 * module's view, and the activity injector uses the presenter factory. inject() runs the activity
 * injector and is the only use of the component after build().
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditBatchComponent implements EditBatchComponent {
  private MembersInjector<EditBatchPresenter> editBatchPresenterMembersInjector;

  private Provider<EditBatchContract.View> provideExchangeContractViewProvider;

  private Provider<EditBatchPresenter> editBatchPresenterProvider;

  private MembersInjector<EditBatchActivity> editBatchActivityMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private DaggerEditBatchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is required, because every create call reads providers already
   * assigned above it. The AppComponent is captured from the builder once per anonymous factory,
   * at construction time.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Only two providers feed member injection here: Application and BaseDynamicRepository. The
    // view arrives separately through the constructor in EditBatchPresenter_Factory.
    this.editBatchPresenterMembersInjector =
        EditBatchPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // Wraps the module taken from the builder. A null view inside that module only fails when the
    // presenter is actually created.
    this.provideExchangeContractViewProvider =
        EditBatchPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.editBatchPresenterModule);

    this.editBatchPresenterProvider =
        EditBatchPresenter_Factory.create(
            editBatchPresenterMembersInjector, provideExchangeContractViewProvider);

    this.editBatchActivityMembersInjector =
        EditBatchActivity_MembersInjector.create(editBatchPresenterProvider);
  }

  /**
   * Each call runs the full chain, so each injected activity gets a freshly built presenter from
   * EditBatchPresenter_Factory.
   */
  @Override
  public void inject(EditBatchActivity instance) {
    editBatchActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private EditBatchPresenterModule editBatchPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped. Passing null to a setter fails
     * earlier, inside checkNotNull.
     */
    public EditBatchComponent build() {
      if (editBatchPresenterModule == null) {
        throw new IllegalStateException(
            EditBatchPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditBatchComponent(this);
    }

    public Builder editBatchPresenterModule(EditBatchPresenterModule editBatchPresenterModule) {
      this.editBatchPresenterModule = Preconditions.checkNotNull(editBatchPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
