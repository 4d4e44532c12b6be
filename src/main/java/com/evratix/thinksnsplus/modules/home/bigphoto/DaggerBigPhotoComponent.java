/*
 * Wires the big-photo screen. Builder collects a BigPhotoPresenterModule and an AppComponent, and
 * build refuses to continue unless both are set. initialize then chains providers: Application and
 * ServiceManager come from the AppComponent, the repository from the ServiceManager, and the
 * presenter from the module's view plus the members injector. inject hands the presenter into a
 * BigPhotoActivity. The presenter provider is unscoped, so each inject call constructs a new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBigPhotoComponent implements BigPhotoComponent {
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<BigPhotoPresenter> bigPhotoPresenterMembersInjector;
  private Provider<BigPhotoContract.View> provideExchangeContractViewProvider;
  private Provider<BigPhotoPresenter> bigPhotoPresenterProvider;
  private MembersInjector<BigPhotoActivity> bigPhotoActivityMembersInjector;

  private DaggerBigPhotoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call reads the fields set above it. Moving a line
   * up would pass a null provider into the chain.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider = new Factory<Application>() {
      // The AppComponent is copied from the builder once, but the actual lookup happens lazily on
      // every get.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null result from the AppComponent becomes a NullPointerException with this message
        // instead of reaching the presenter.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
    this.bigPhotoPresenterMembersInjector = BigPhotoPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = BigPhotoPresenterModule_ProvideExchangeContractViewFactory.create(builder.bigPhotoPresenterModule);
    // Unlike the collect component, this provider is not wrapped in DoubleCheck, so presenters are
    // not shared between injections.
    this.bigPhotoPresenterProvider = BigPhotoPresenter_Factory.create(this.bigPhotoPresenterMembersInjector, this.provideExchangeContractViewProvider);
    this.bigPhotoActivityMembersInjector = BigPhotoActivity_MembersInjector.create(this.bigPhotoPresenterProvider);
  }

  @Override
  public void inject(BigPhotoActivity activity) {
    bigPhotoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BigPhotoPresenterModule bigPhotoPresenterModule;
    private AppComponent appComponent;

    /**
     * Instances come only from DaggerBigPhotoComponent.builder().
     */
    private Builder() {}
    
    public BigPhotoComponent build() {
      if (bigPhotoPresenterModule == null) {
        throw new IllegalStateException(BigPhotoPresenterModule.class.getCanonicalName() + " must be set");
      }
      // The setters reject null, so these checks only fire when a setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBigPhotoComponent(this);
    }
    
    public Builder bigPhotoPresenterModule(BigPhotoPresenterModule bigPhotoPresenterModule) {
      this.bigPhotoPresenterModule = Preconditions.checkNotNull(bigPhotoPresenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
