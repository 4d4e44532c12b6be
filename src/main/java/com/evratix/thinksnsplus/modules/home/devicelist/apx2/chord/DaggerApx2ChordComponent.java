/*
 * Wires the object graph for Apx2ChordFragment. The builder collects an AppComponent and an
 * Apx2ChordPresenterModule, and build() checks both before constructing the component. initialize
 * then chains providers: application and service manager from AppComponent, a repository from the
 * service manager, the presenter's members injector, the view from the module, the presenter
 * factory, and finally the fragment injector. inject(fragment) runs only that last link, which
 * pulls a fresh presenter through the chain.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApx2ChordComponent implements Apx2ChordComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<Apx2ChordPresenter> apx2ChordPresenterMembersInjector;

  private Provider<Apx2ChordContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<Apx2ChordPresenter> apx2ChordPresenterProvider;

  private MembersInjector<Apx2ChordFragment> apx2ChordFragmentMembersInjector;

  private DaggerApx2ChordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it is passed, because create captures those
   * references at call time; moving a line earlier would hand it a null field.
   */
  private void initialize(final Builder builder) {

    // Adapter onto AppComponent.Application(): it captures the app component once, asks it again
    // on every get(), and turns a null answer into a NullPointerException.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public Application get() {
        Application provided = appComponent.Application();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Same adapter shape for the service manager, which is passed only to the repository factory
    // below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public ServiceManager get() {
        ServiceManager provided = appComponent.serviceManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.apx2ChordPresenterMembersInjector =
        Apx2ChordPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // Reads builder.apx2ChordPresenterModule, which build() has already checked is non-null.
    this.providePurchaseHistoryContractViewProvider =
        Apx2ChordPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.apx2ChordPresenterModule);

    this.apx2ChordPresenterProvider =
        Apx2ChordPresenter_Factory.create(
            apx2ChordPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    // The fragment injector holds the presenter factory, so every inject call creates a separate
    // presenter.
    this.apx2ChordFragmentMembersInjector =
        Apx2ChordFragment_MembersInjector.create(apx2ChordPresenterProvider);
  }

  /**
   * Call once the fragment object exists; the only field this sets on the fragment is
   * musicScorePresenter.
   */
  @Override
  public void inject(Apx2ChordFragment fragment) {
    apx2ChordFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private Apx2ChordPresenterModule apx2ChordPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its class, before any provider is wired.
     */
    public Apx2ChordComponent build() {
      if (apx2ChordPresenterModule == null) {
        throw new IllegalStateException(Apx2ChordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApx2ChordComponent(this);
    }

    public Builder apx2ChordPresenterModule(Apx2ChordPresenterModule apx2ChordPresenterModule) {
      // Passing null throws at once from checkNotNull, so the error points at this setter rather
      // than at build().
      this.apx2ChordPresenterModule = Preconditions.checkNotNull(apx2ChordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
