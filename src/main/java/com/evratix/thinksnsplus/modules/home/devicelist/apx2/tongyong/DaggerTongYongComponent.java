/*
 * Builds the object graph for TongYongFragment. A Builder collects a TongYongPresenterModule and
 * an AppComponent, and build() checks that both are set. initialize() then chains the providers:
 * the Application and ServiceManager come from the AppComponent, the repository is built on the
 * ServiceManager, and the presenter is created from the module's view and then field-injected.
 * inject() hands the fragment a presenter taken from the end of that chain.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTongYongComponent implements TongYongComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<TongYongPresenter> tongYongPresenterProvider;

  private Provider<TongYongContract.View> providePurchaseHistoryContractViewProvider;

  private MembersInjector<TongYongFragment> tongYongFragmentMembersInjector;

  private MembersInjector<com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong.TongYongPresenter> tongYongPresenterMembersInjector;

  private DaggerTongYongComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.appComponent once, when the factory is built. The Application itself is
    // fetched only when get() is called, and a null result fails there with a NullPointerException
    // carrying the message below.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };;

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };;

    // The repository factory draws on serviceManagerProvider, so that provider must be assigned
    // first. The same ordering holds for each later line, since each one uses providers built
    // above it.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tongYongPresenterMembersInjector = TongYongPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.providePurchaseHistoryContractViewProvider = TongYongPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.tongYongPresenterModule);

    // Nothing here caches the presenter, so each get() on this provider constructs a fresh
    // TongYongPresenter and runs the members injector on it.
    this.tongYongPresenterProvider = TongYongPresenter_Factory.create(tongYongPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.tongYongFragmentMembersInjector = TongYongFragment_MembersInjector.create(tongYongPresenterProvider);
  }

  @Override
  public void inject(TongYongFragment tongYongFragment) {
    // Sets the fragment's musicScorePresenter field; calling it twice gives the fragment a second,
    // separate presenter.
    tongYongFragmentMembersInjector.injectMembers(tongYongFragment);
  }

  public static final class Builder {
    private TongYongPresenterModule tongYongPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TongYongComponent build() {
      // Both dependencies are mandatory. A Builder missing either one fails here with
      // IllegalStateException rather than later during injection.
      if (tongYongPresenterModule == null) {
        throw new IllegalStateException(TongYongPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTongYongComponent(this);
    }

    public Builder tongYongPresenterModule(TongYongPresenterModule tongYongPresenterModule) {
      this.tongYongPresenterModule = Preconditions.checkNotNull(tongYongPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
