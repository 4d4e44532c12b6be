/*
 * Implements ActionDetailComponent by wiring providers from an AppComponent and an
 * ActionDetailPresenterModule. The builder must receive both before build, after which the
 * constructor runs initialize. initialize chains the providers so that inject creates a presenter,
 * fills its inherited fields and stores it in the fragment. No binding here keeps an instance, so
 * every inject call builds a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActionDetailComponent implements ActionDetailComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ActionDetailPresenter> actionDetailPresenterMembersInjector;

  private Provider<ActionDetailContract.View> provideActionDetailContractViewProvider;

  private Provider<ActionDetailPresenter> actionDetailPresenterProvider;

  private MembersInjector<ActionDetailFragment> actionDetailFragmentMembersInjector;

  private DaggerActionDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters, because each create call captures fields assigned above it, and moving a line
   * ahead of its inputs would capture null. The chain runs: application and service manager,
   * repository, presenter members injector, view, presenter, fragment injector.
   */
  private void initialize(final Builder builder) {
    // Copies the AppComponent once when the factory is made; each get asks it again and throws
    // NullPointerException if it returns null.
    this.applicationProvider = new Factory<Application>() {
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

    this.actionDetailPresenterMembersInjector = ActionDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideActionDetailContractViewProvider = ActionDetailPresenterModule_ProvideActionDetailContractViewFactory.create(builder.actionDetailPresenterModule);

    this.actionDetailPresenterProvider = ActionDetailPresenter_Factory.create(actionDetailPresenterMembersInjector, provideActionDetailContractViewProvider);

    this.actionDetailFragmentMembersInjector = ActionDetailFragment_MembersInjector.create(actionDetailPresenterProvider);
  }

  /**
   * Runs the fragment injector, which asks the presenter factory for a new presenter.
   */
  @Override
  public void inject(ActionDetailFragment activationFragment) {
    actionDetailFragmentMembersInjector.injectMembers(activationFragment);
  }

  public static final class Builder {
    private ActionDetailPresenterModule actionDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever required dependency was not set, checking the
     * module first.
     */
    public ActionDetailComponent build() {
      if (actionDetailPresenterModule == null) {
        throw new IllegalStateException(ActionDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActionDetailComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull rather than later at build.
     */
    public Builder actionDetailPresenterModule(ActionDetailPresenterModule actionDetailPresenterModule) {
      this.actionDetailPresenterModule = Preconditions.checkNotNull(actionDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
