/*
 * initialize chains providers in dependency order. Application and ServiceManager come from the
 * AppComponent, and ServiceManager feeds a BaseDynamicRepository factory. Those two feed the
 * presenter's members injector, and the module's view plus that injector feed the presenter
 * factory, which in turn feeds the fragment's injector. None of the providers is wrapped in a
 * caching provider here, so each inject call runs every factory again. The AppComponent is called
 * only when a provider's get() runs, not at build time.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires DynamicCommentFragment to a DynamicCommentPresenter. build() needs an AppComponent and a DynamicCommentPresenterModule.
 */
public final class DaggerDynamicCommentComponent implements DynamicCommentComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DynamicCommentPresenter> dynamicCommentPresenterMembersInjector;

  private Provider<DynamicCommentContract.View> provideDynamicCommentContractViewProvider;

  private Provider<DynamicCommentPresenter> dynamicCommentPresenterProvider;

  private MembersInjector<DynamicCommentFragment> dynamicCommentFragmentMembersInjector;

  private DaggerDynamicCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is created from fields assigned above it. Reordering these steps would pass
   * still-null providers into create.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Each anonymous factory copies the builder's AppComponent at initialize time, so later
          // changes to the builder do not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null returned by the AppComponent surfaces here as a NullPointerException with
            // this message, at the first get() rather than at build().
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.dynamicCommentPresenterMembersInjector =
        DynamicCommentPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideDynamicCommentContractViewProvider =
        DynamicCommentPresenterModule_ProvideDynamicCommentContractViewFactory.create(builder.dynamicCommentPresenterModule);

    this.dynamicCommentPresenterProvider =
        DynamicCommentPresenter_Factory.create(dynamicCommentPresenterMembersInjector, provideDynamicCommentContractViewProvider);

    this.dynamicCommentFragmentMembersInjector =
        DynamicCommentFragment_MembersInjector.create(dynamicCommentPresenterProvider);
  }

  @Override
  public void inject(DynamicCommentFragment target) {
    // Sets the fragment's injected presenter field through the fragment members injector built in
    // initialize.
    dynamicCommentFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private DynamicCommentPresenterModule dynamicCommentPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public DynamicCommentComponent build() {
      // Both checks run at build(), so a missing module or AppComponent fails before any
      // injection. The setters already reject null arguments.
      if (dynamicCommentPresenterModule == null) {
        throw new IllegalStateException(
            DynamicCommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicCommentComponent(this);
    }

    public Builder dynamicCommentPresenterModule(DynamicCommentPresenterModule dynamicCommentPresenterModule) {
      this.dynamicCommentPresenterModule = Preconditions.checkNotNull(dynamicCommentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
