/*
 * Builds the object graph for the comment fragment once, when builder().build() calls the
 * constructor, which calls initialize. Application and ServiceManager come from AppComponent.
 * ServiceManager feeds the repository factory, and Application plus the repository feed the
 * presenter's member injector. That injector and the view supplied by
 * DrarolioComentPresenterModule make up the presenter provider, which the fragment's member
 * injector uses when inject is called. The Builder refuses to build unless both the module and
 * AppComponent were set.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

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
 * Wires the comment fragment's presenter from AppComponent and DrarolioComentPresenterModule.
 * Create instances only through builder().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDrarolioComentComponent implements DrarolioComentComponent {
  private Provider<DrarolioComentPresenter> drarolioComentPresenterProvider;

  private Provider<DrarolioComentContract.View> provideExchangeContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DrarolioComentPresenter> drarolioComentPresenterMembersInjector;

  private MembersInjector<DrarolioComentFragment> drarolioComentFragmentMembersInjector;

  private DaggerDrarolioComentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks appComponent again rather than caching, and Preconditions.checkNotNull fails
    // the call if the component method returns null.
    this.ApplicationProvider =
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

    // The order of these assignments matters: each create call receives the provider fields'
    // current values, so building the repository before serviceManagerProvider is set would pass
    // it null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.drarolioComentPresenterMembersInjector =
        DrarolioComentPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        DrarolioComentPresenterModule_ProvideExchangeContractViewFactory.create(builder.drarolioComentPresenterModule);

    // The view provider must exist before this line for the same reason: the presenter factory
    // takes both providers as they are at this moment.
    this.drarolioComentPresenterProvider =
        DrarolioComentPresenter_Factory.create(drarolioComentPresenterMembersInjector, provideExchangeContractViewProvider);

    this.drarolioComentFragmentMembersInjector =
        DrarolioComentFragment_MembersInjector.create(drarolioComentPresenterProvider);
  }

  @Override
  public void inject(DrarolioComentFragment dynamicListFragment) {
    drarolioComentFragmentMembersInjector.injectMembers(dynamicListFragment);
  }

  public static final class Builder {
    private DrarolioComentPresenterModule drarolioComentPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder drarolioComentPresenterModule(
        DrarolioComentPresenterModule drarolioComentPresenterModule) {
      this.drarolioComentPresenterModule = Preconditions.checkNotNull(drarolioComentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null with checkNotNull, so a missing dependency only shows up
     * here as an IllegalStateException naming the type that was never set.
     */
    public DrarolioComentComponent build() {
      if (drarolioComentPresenterModule == null) {
        throw new IllegalStateException(DrarolioComentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrarolioComentComponent(this);
    }
  }
}
