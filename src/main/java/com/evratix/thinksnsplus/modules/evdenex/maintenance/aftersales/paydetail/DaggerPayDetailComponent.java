/*
 * Builds the pay detail screen's object graph. The builder takes a PayDetailPresenterModule and an
 * AppComponent. initialize chains providers so that the Application and ServiceManager come from
 * the AppComponent, the ServiceManager feeds the BaseDynamicRepository factory, and those plus the
 * module's view feed the presenter factory. inject hands the activity to a members injector that
 * pulls a presenter from that chain. Both builder inputs must be set before build, and the private
 * constructor runs initialize before any inject call can happen.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPayDetailComponent implements PayDetailComponent {
  private Provider<PayDetailContract.View> provideExchangeContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<PayDetailPresenter> payDetailPresenterMembersInjector;

  private Provider<PayDetailPresenter> payDetailPresenterProvider;

  private MembersInjector<PayDetailActivity> payDetailActivityMembersInjector;

  private DaggerPayDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() reads from the AppComponent captured when initialize ran, and turns a null result
    // into a NullPointerException carrying the message below.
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

    // This depends on serviceManagerProvider, so it must come after that assignment; moved
    // earlier, it would be handed a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.payDetailPresenterMembersInjector =
        PayDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        PayDetailPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.payDetailPresenterModule);

    // Needs both payDetailPresenterMembersInjector and provideExchangeContractViewProvider
    // assigned above, which fixes the order of these steps.
    this.payDetailPresenterProvider =
        PayDetailPresenter_Factory.create(payDetailPresenterMembersInjector, provideExchangeContractViewProvider);

    this.payDetailActivityMembersInjector =
        PayDetailActivity_MembersInjector.create(payDetailPresenterProvider);
  }

  @Override
  public void inject(PayDetailActivity payDetailActivity) {
    // The activity's presenter is taken from payDetailPresenterProvider when this runs.
    payDetailActivityMembersInjector.injectMembers(payDetailActivity);
  }

  public static final class Builder {
    private PayDetailPresenterModule payDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks fail only when a setter was never called;
     * the exception names the missing type.
     */
    public PayDetailComponent build() {
      if (payDetailPresenterModule == null) {
        throw new IllegalStateException(
            PayDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayDetailComponent(this);
    }

    public Builder payDetailPresenterModule(PayDetailPresenterModule payDetailPresenterModule) {
      this.payDetailPresenterModule = Preconditions.checkNotNull(payDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
