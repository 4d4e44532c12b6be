/*
 * Wires up the EvaluateActivity screen from an AppComponent and an EvaluatePresenterModule set on
 * the Builder. initialize creates the providers once, each after those it depends on. Application
 * and ServiceManager come from AppComponent, and BaseDynamicRepository from ServiceManager. Then
 * come the presenter's members injector, the view provider and the presenter provider. inject
 * hands the activity to EvaluateActivity_MembersInjector, which places a presenter from that chain
 * into it.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluateComponent implements EvaluateComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector;

  private Provider<EvaluateContract.View> provideExchangeContractViewProvider;

  private Provider<EvaluatePresenter> evaluatePresenterProvider;

  private MembersInjector<EvaluateActivity> evaluateActivityMembersInjector;

  private DaggerEvaluateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent reference is captured here, while Application() is looked up each
          // time get runs; a null return throws.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must follow the assignment of serviceManagerProvider, which it takes as its argument.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.evaluatePresenterMembersInjector =
        EvaluatePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    // Reads builder.evaluatePresenterModule, which build has already checked is not null.
    this.provideExchangeContractViewProvider =
        EvaluatePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.evaluatePresenterModule);
    // Joins the members injector and the view provider into one provider of EvaluatePresenter.
    this.evaluatePresenterProvider =
        EvaluatePresenter_Factory.create(
            evaluatePresenterMembersInjector, provideExchangeContractViewProvider);
    this.evaluateActivityMembersInjector =
        EvaluateActivity_MembersInjector.create(evaluatePresenterProvider);
  }

  @Override
  public void inject(EvaluateActivity evaluateActivity) {
    // Runs the whole chain built in initialize for this one activity.
    evaluateActivityMembersInjector.injectMembers(evaluateActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EvaluatePresenterModule evaluatePresenterModule;

    private Builder() {
    }

    public EvaluateComponent build() {
      // The module is checked first, so when both are missing the message names
      // EvaluatePresenterModule.
      if (evaluatePresenterModule == null) {
        throw new IllegalStateException(EvaluatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateComponent(this);
    }

    public Builder evaluatePresenterModule(EvaluatePresenterModule evaluatePresenterModule) {
      // Passing null throws at once instead of leaving the field unset.
      this.evaluatePresenterModule = Preconditions.checkNotNull(evaluatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
