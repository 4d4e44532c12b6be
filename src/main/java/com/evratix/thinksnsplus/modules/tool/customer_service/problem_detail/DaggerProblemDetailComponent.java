/*
 * Wires the problem-detail screen's object graph. Builder collects an AppComponent and a
 * ProblemDetailPresenterModule, and build rejects a missing one. initialize links providers so
 * that a presenter request pulls Application and ServiceManager from the AppComponent,
 * repositories made from ServiceManager, and the View from the module. inject hands the activity
 * to a members injector that sets its presenter from that chain. Every provider field is assigned
 * once in initialize and afterwards only read, so the graph is fixed after build.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProblemDetailComponent implements ProblemDetailComponent {
  private MembersInjector<ProblemDetailActivity> problemDetailActivityMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ProblemDetailPresenter> problemDetailPresenterMembersInjector;

  private Provider<ProblemDetailContract.View> provideProblemDetailContractViewProvider;

  private Provider<ToolsRepository> toolsRepositoryProvider;

  private Provider<ProblemDetailPresenter> problemDetailPresenterProvider;

  private DaggerProblemDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is created after the ones it is passed. For example,
   * serviceManagerProvider comes before both repository factories, and
   * problemDetailPresenterProvider comes before the activity injector that takes it.
   */
  private void initialize(final Builder builder) {
    // Bridges AppComponent into a Provider. get asks the AppComponent on every call and throws
    // NullPointerException with the given message if it returns null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Built from the Application and BaseDynamicRepository providers and passed to the presenter
    // factory below. These are separate from the View and ToolsRepository that the presenter
    // constructor takes.
    this.problemDetailPresenterMembersInjector = ProblemDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideProblemDetailContractViewProvider = ProblemDetailPresenterModule_ProvideProblemDetailContractViewFactory.create(builder.problemDetailPresenterModule);
    this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);
    this.problemDetailPresenterProvider = ProblemDetailPresenter_Factory.create(problemDetailPresenterMembersInjector, provideProblemDetailContractViewProvider, toolsRepositoryProvider);
    this.problemDetailActivityMembersInjector = ProblemDetailActivity_MembersInjector.create(problemDetailPresenterProvider);
  }

  @Override
  public void inject(ProblemDetailActivity problemDetailActivity) {
    problemDetailActivityMembersInjector.injectMembers(problemDetailActivity);
  }

  public static final class Builder {
    private ProblemDetailPresenterModule problemDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are checked here rather than in the setters. Forgetting either call fails
     * at build with an IllegalStateException naming the missing class.
     */
    public ProblemDetailComponent build() {
      if (problemDetailPresenterModule == null) {
        throw new IllegalStateException(ProblemDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProblemDetailComponent(this);
    }

    public Builder problemDetailPresenterModule(
        ProblemDetailPresenterModule problemDetailPresenterModule) {
      // checkNotNull makes a null argument fail at once, instead of surfacing later as the
      // missing-dependency error in build.
      this.problemDetailPresenterModule = Preconditions.checkNotNull(problemDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
