/*
 * Dagger component that injects the examine detail activity. The builder requires both the app
 * component and the presenter module. initialize then chains providers: the app component supplies
 * the application and the service manager, and the service manager feeds the repository. The
 * application and repository feed the presenter members injector, and the module supplies the
 * view. The presenter factory combines these for the activity injector, so each inject call gets a
 * newly built presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// @formatter:off
public final class DaggerExamineDetailComponent implements ExamineDetailComponent {
  /**
   * Assigned second to last in initialize, once its members injector and view provider exist.
   */
  private Provider<ExamineDetailPresenter> examineDetailPresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ExamineDetailPresenter> examineDetailPresenterMembersInjector;

  private Provider<ExamineDetailContract.View> provideExchangeContractViewProvider;

  private MembersInjector<ExamineDetailActivity> examineDetailActivityMembersInjector;

  private DaggerExamineDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory reads appComponent from the builder once, and on get throws if the
    // app component returns null.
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order in initialize matters: each field is built from fields assigned above it, so
    // moving a line up would pass in a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.examineDetailPresenterMembersInjector =
        ExamineDetailPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        ExamineDetailPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.examineDetailPresenterModule);

    this.examineDetailPresenterProvider =
        ExamineDetailPresenter_Factory.create(
            examineDetailPresenterMembersInjector, provideExchangeContractViewProvider);

    // Assigned last because it wraps the presenter provider, which the inject method then uses.
    this.examineDetailActivityMembersInjector =
        ExamineDetailActivity_MembersInjector.create(examineDetailPresenterProvider);
  }

  @Override
  public void inject(ExamineDetailActivity activity) {
    examineDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExamineDetailPresenterModule examineDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set, or build throws naming the missing type, so initialize never reads
     * null from the builder.
     */
    public ExamineDetailComponent build() {
      if (examineDetailPresenterModule == null) {
        throw new IllegalStateException(
            ExamineDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamineDetailComponent(this);
    }

    /**
     * The setters reject null at once and return the builder for chaining.
     */
    public Builder examineDetailPresenterModule(ExamineDetailPresenterModule examineDetailPresenterModule) {
      this.examineDetailPresenterModule = Preconditions.checkNotNull(examineDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
