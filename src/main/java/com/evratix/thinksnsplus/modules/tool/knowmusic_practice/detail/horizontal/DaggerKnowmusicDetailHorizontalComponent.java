/*
 * Builds the object graph for the horizontal practice-detail screen and supplies the fragment with
 * its presenter. A Builder collects an AppComponent and a presenter module, and build rejects
 * either one if missing. The constructor then runs initialize once to wire every provider.
 * Application and ServiceManager are read from the AppComponent, the same ServiceManager lookup
 * feeds both the BaseDynamicRepository and the ToolsRepository factories, and the view comes from
 * the module. Injecting a fragment asks the presenter provider for a presenter, which is
 * constructed with the view and ToolsRepository and then given the Application and
 * BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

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

public final class DaggerKnowmusicDetailHorizontalComponent implements KnowmusicDetailHorizontalComponent {
  private MembersInjector<KnowmusicDetailHorizontalFragment>
      knowmusicDetailHorizontalFragmentMembersInjector;

  private Provider<KnowmusicDetailHorizontalPresenter> knowmusicDetailHorizontalPresenterProvider;

  private MembersInjector<KnowmusicDetailHorizontalPresenter>
      knowmusicDetailHorizontalPresenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KnowmusicDetailHorizontalContract.View>
      provideKnowmusicDetailHorizontalContractViewProvider;

  private Provider<ToolsRepository> toolsRepositoryProvider;

  /**
   * Private so that the only way to get an instance is Builder.build, which has already checked
   * that both dependencies are present.
   */
  private DaggerKnowmusicDetailHorizontalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each provider is built from providers assigned
   * earlier in this method. For example, baseDynamicRepositoryProvider reads
   * serviceManagerProvider, and the presenter provider reads the members injector, view and
   * ToolsRepository providers. Moving a line above one it reads would pass a still-null field into
   * the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the builder's AppComponent once. Each get then asks that component for the
    // Application and throws NullPointerException with the given message if it returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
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
    // Both repository factories, here and for ToolsRepository below, draw on the same
    // serviceManagerProvider, so they reach the AppComponent's ServiceManager the same way.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.knowmusicDetailHorizontalPresenterMembersInjector =
        KnowmusicDetailHorizontalPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
    this.provideKnowmusicDetailHorizontalContractViewProvider =
        KnowmusicDetailHorizontalPresenterModule_ProvideKnowmusicDetailHorizontalContractViewFactory
            .create(builder.knowmusicDetailHorizontalPresenterModule);
    this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);
    // No caching wrapper is applied here, and KnowmusicDetailHorizontalPresenter_Factory.get
    // constructs a new presenter on every call. As a result, each fragment injection produces its
    // own presenter.
    this.knowmusicDetailHorizontalPresenterProvider =
        KnowmusicDetailHorizontalPresenter_Factory.create(
            knowmusicDetailHorizontalPresenterMembersInjector,
            provideKnowmusicDetailHorizontalContractViewProvider,
            toolsRepositoryProvider);
    this.knowmusicDetailHorizontalFragmentMembersInjector =
        KnowmusicDetailHorizontalFragment_MembersInjector.create(
            knowmusicDetailHorizontalPresenterProvider);
  }

  /**
   * This overload has an empty body. A fragment passed here receives no presenter, so callers need
   * the typed inject below.
   */
  @Override
  public void inject(Object object) {}

  @Override
  public void inject(KnowmusicDetailHorizontalFragment knowmusicDetailHorizontalFragment) {
    // Delegates to the fragment members injector, which pulls a presenter from the provider chain
    // and assigns it to mPresenter.
    knowmusicDetailHorizontalFragmentMembersInjector.injectMembers(knowmusicDetailHorizontalFragment);
  }

  /**
   * Holds the two required inputs until build. Each setter returns the same builder so calls can
   * be chained in any order.
   */
  public static final class Builder {
    private KnowmusicDetailHorizontalPresenterModule knowmusicDetailHorizontalPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing class. The module is checked first,
     * so when both inputs are missing the message names the presenter module.
     */
    public KnowmusicDetailHorizontalComponent build() {
      if (knowmusicDetailHorizontalPresenterModule == null) {
        throw new IllegalStateException(
            KnowmusicDetailHorizontalPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKnowmusicDetailHorizontalComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so build never sees a null that was set
     * explicitly. A second call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Takes the module that carries the view. This setter follows the same null rejection and
     * replacement rules as appComponent.
     */
    public Builder knowmusicDetailHorizontalPresenterModule(
        KnowmusicDetailHorizontalPresenterModule knowmusicDetailHorizontalPresenterModule) {
      this.knowmusicDetailHorizontalPresenterModule =
          Preconditions.checkNotNull(knowmusicDetailHorizontalPresenterModule);
      return this;
    }
  }
}
