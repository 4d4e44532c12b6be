/*
 * Wires InteractionFragment to its presenter through a chain of Dagger providers. The Builder must
 * receive both an AppComponent and an InteractionPresenterModule before build, or it throws.
 * initialize takes Application and ServiceManager from the AppComponent and feeds the
 * ServiceManager into a BaseDynamicRepository factory. Those two feed the presenter's members
 * injector, and the module supplies the contract view to the presenter factory. inject then sets
 * the fragment's mPresenter from the end of that chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInteractionComponent implements InteractionComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<InteractionPresenter> interactionPresenterMembersInjector;

  private Provider<InteractionContract.View> provideLikeContractViewProvider;

  private Provider<InteractionPresenter> interactionPresenterProvider;

  private MembersInjector<InteractionFragment> interactionFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, after both dependencies have been checked.
   */
  private DaggerInteractionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider is built from ones assigned above it, so moving a line would
   * pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captured when initialize runs; each get() then asks this AppComponent again instead of
          // caching the result.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null Application from the app component fails at once with a NullPointerException
            // carrying this message.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.interactionPresenterMembersInjector =
        InteractionPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideLikeContractViewProvider =
        InteractionPresenterModule_ProvideLikeContractViewFactory.create(builder.interactionPresenterModule);
    // None of these providers is wrapped in a caching provider here, so results are not kept
    // between get() calls.
    this.interactionPresenterProvider =
        InteractionPresenter_Factory.create(
            interactionPresenterMembersInjector, provideLikeContractViewProvider);
    this.interactionFragmentMembersInjector =
        InteractionFragment_MembersInjector.create(interactionPresenterProvider);
  }

  @Override
  public void inject(InteractionFragment interactionFragment) {
    // Each call assigns mPresenter again from interactionPresenterProvider.
    interactionFragmentMembersInjector.injectMembers(interactionFragment);
  }

  /**
   * Collects the two required dependencies; the setters reject null and build rejects any left
   * unset.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private InteractionPresenterModule interactionPresenterModule;

    private Builder() {}

    public InteractionComponent build() {
      // The module is checked first, so if neither is set the message names
      // InteractionPresenterModule.
      if (interactionPresenterModule == null) {
        throw new IllegalStateException(
            InteractionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInteractionComponent(this);
    }

    public Builder interactionPresenterModule(InteractionPresenterModule interactionPresenterModule) {
      this.interactionPresenterModule = Preconditions.checkNotNull(interactionPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
