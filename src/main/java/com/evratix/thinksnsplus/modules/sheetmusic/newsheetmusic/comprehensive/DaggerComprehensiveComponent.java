/*
 * Builds the object graph that fills a ComprehensiveFragment's injected members. The Builder must
 * be given both an AppComponent and a ComprehensivePresenterModule before build(). initialize then
 * wires the providers in dependency order: the Application and ServiceManager come from the
 * AppComponent, the repository is built from the ServiceManager, and the presenter combines a
 * members injector with the view supplied by the module. inject hands the fragment to the last
 * injector in that chain.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComprehensiveComponent implements ComprehensiveComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ComprehensivePresenter> comprehensivePresenterMembersInjector;

  private Provider<ComprehensiveContract.View> provideExchangeContractViewProvider;

  private Provider<ComprehensivePresenter> comprehensivePresenterProvider;

  private MembersInjector<ComprehensiveFragment> comprehensiveFragmentMembersInjector;

  private DaggerComprehensiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory keeps the builder's AppComponent and asks it again on every get(). A
    // null answer becomes a NullPointerException carrying the message below, instead of being
    // passed on to the presenter.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }


      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
      }

    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }


      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
      }

    };

    // The assignments must stay in this order: each create call captures the provider field as it
    // is at that moment, so moving this above serviceManagerProvider would hand the factory a null
    // provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(
                serviceManagerProvider);

    this.comprehensivePresenterMembersInjector =
            ComprehensivePresenter_MembersInjector.create(
                ApplicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module object given to the Builder, so the presenter is bound to
    // whichever view that module was built with.
    this.provideExchangeContractViewProvider =
            ComprehensivePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.comprehensivePresenterModule);

    this.comprehensivePresenterProvider =
            ComprehensivePresenter_Factory.create(
                comprehensivePresenterMembersInjector, provideExchangeContractViewProvider);

    // Built last because it needs the presenter provider; inject relies on this whole chain being
    // complete.
    this.comprehensiveFragmentMembersInjector =
            ComprehensiveFragment_MembersInjector.create(comprehensivePresenterProvider);
  }

  @Override
  public void inject(ComprehensiveFragment comprehensiveFragment) {
    comprehensiveFragmentMembersInjector.injectMembers(comprehensiveFragment);
  }

  public static final class Builder {
    private ComprehensivePresenterModule comprehensivePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are checked here, so a missing module or app component fails at build time rather
     * than on the first get() inside inject.
     */
    public ComprehensiveComponent build() {
      if (comprehensivePresenterModule == null) {
        throw new IllegalStateException(ComprehensivePresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComprehensiveComponent(this);
    }

    /**
     * A null argument is rejected right away, so build() can only report a part that was never
     * set.
     */
    public Builder comprehensivePresenterModule(ComprehensivePresenterModule comprehensivePresenterModule) {
      this.comprehensivePresenterModule = Preconditions.checkNotNull(comprehensivePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
