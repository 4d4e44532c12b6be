/*
 * Assembles and injects the objects a WindMineFragment needs. A Builder must receive both an
 * AppComponent and a WindMinePresenterModule before build(), and the private constructor then
 * wires every provider once in initialize. Each inject() call passes the fragment to its members
 * injector. That injector asks the presenter provider for a WindMinePresenter, which is built from
 * the module's view plus the Application and two repositories. Both repositories rest on the
 * ServiceManager that the AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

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

public final class DaggerWindMineComponent implements WindMineComponent {
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<UpLoadRepository> upLoadRepositoryProvider;
  private MembersInjector<WindMinePresenter> windMinePresenterMembersInjector;
  private Provider<WindMineContract.View> providePurchaseHistoryContractViewProvider;
  private Provider<WindMinePresenter> windMinePresenterProvider;
  private MembersInjector<WindMineFragment> windMineFragmentMembersInjector;

  private DaggerWindMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The AppComponent is captured from the builder when this factory is made, and get() asks it
    // for the Application on every call; a null answer makes checkNotNull throw a
    // NullPointerException carrying this message.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Assigned before the repository factories because they capture this provider; if it were
    // assigned later, they would be handed null.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.windMinePresenterMembersInjector = WindMinePresenter_MembersInjector
            .create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
    // The view comes from the module instance given to the Builder.
    this.providePurchaseHistoryContractViewProvider =
        WindMinePresenterModule_ProvidePurchaseHistoryContractViewFactory
        .create(builder.windMinePresenterModule);
    this.windMinePresenterProvider = WindMinePresenter_Factory
        .create(windMinePresenterMembersInjector, providePurchaseHistoryContractViewProvider);
    this.windMineFragmentMembersInjector = WindMineFragment_MembersInjector
        .create(windMinePresenterProvider);
  }

  @Override
  public void inject(WindMineFragment instance) {
    windMineFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private WindMinePresenterModule windMinePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so when both are missing the error names the module.
     */
    public WindMineComponent build() {
      if (windMinePresenterModule == null) {
        throw new IllegalStateException(WindMinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWindMineComponent(this);
    }

    /**
     * A null argument is rejected here at once with a NullPointerException; a second call replaces
     * the earlier module, and returning this allows chained calls.
     */
    public Builder windMinePresenterModule(WindMinePresenterModule windMinePresenterModule) {
      this.windMinePresenterModule = Preconditions.checkNotNull(windMinePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
