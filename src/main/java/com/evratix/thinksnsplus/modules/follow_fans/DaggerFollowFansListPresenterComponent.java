/*
 * Builds the object graph for the follow/fans list screen. The Builder collects a
 * FollowFansListPresenterModule and an AppComponent. initialize wires providers that pull the
 * Application and ServiceManager out of the AppComponent and feed them into the repository, the
 * two GreenDao helpers and the presenter. inject then hands the resulting presenter to a
 * FollowFansListFragment.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowFansListPresenterComponent implements FollowFansListPresenterComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;
  private Provider<FlushMessageBeanGreenDaoImpl> flushMessageBeanGreenDaoImplProvider;
  private MembersInjector<FollowFansListPresenter> followFansListPresenterMembersInjector;
  private Provider<FollowFansListContract.View> provideFollowFansListContractViewProvider;
  private Provider<FollowFansListPresenter> followFansListPresenterProvider;
  private MembersInjector<FollowFansListFragment> followFansListFragmentMembersInjector;

  private DaggerFollowFansListPresenterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the current value of the provider fields
   * it is given, so a provider must be assigned before any line that passes it on, or the
   * dependent factory would hold null; serviceManagerProvider, for example, is set before
   * BaseDynamicRepository_Factory receives it.
   */
  private void initialize(final Builder builder) {  
    // Adapts the AppComponent into a provider; each get asks the component again and turns a null
    // Application into a NullPointerException instead of injecting null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {  
            Application provided = appComponent.Application();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {  
            ServiceManager provided = appComponent.serviceManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Both GreenDao helpers get a no-op members injector, so they receive only what their
    // factories pass in, here the Application.
    this.followFansBeanGreenDaoImplProvider =
        FollowFansBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<FollowFansBeanGreenDaoImpl>noOp(), applicationProvider);
    this.flushMessageBeanGreenDaoImplProvider =
        FlushMessageBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<FlushMessageBeanGreenDaoImpl>noOp(), applicationProvider);
    // Fills the presenter's injected fields with the Application, the repository and the two DAOs.
    this.followFansListPresenterMembersInjector =
        FollowFansListPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            followFansBeanGreenDaoImplProvider,
            flushMessageBeanGreenDaoImplProvider);
    this.provideFollowFansListContractViewProvider =
        FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory.create(
            builder.followFansListPresenterModule);
    // DoubleCheck caches the first presenter built, so every later get on this component, and
    // every fragment injected through it, receives that same instance, built with the View from
    // the module.
    this.followFansListPresenterProvider =
        DoubleCheck.provider(
            FollowFansListPresenter_Factory.create(
                followFansListPresenterMembersInjector,
                provideFollowFansListContractViewProvider));
    this.followFansListFragmentMembersInjector =
        FollowFansListFragment_MembersInjector.create(followFansListPresenterProvider);
  }

  @Override
  public void inject(FollowFansListFragment mCompanyFragment) {  
    followFansListFragmentMembersInjector.injectMembers(mCompanyFragment);
  }

  public static final class Builder {
    private FollowFansListPresenterModule followFansListPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The module and the AppComponent must both be supplied first; a missing one fails here with
     * an IllegalStateException naming its class, not later during injection.
     */
    public FollowFansListPresenterComponent build() {  
      if (followFansListPresenterModule == null) {
        throw new IllegalStateException(
            FollowFansListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowFansListPresenterComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull and returns the builder for chaining.
     */
    public Builder followFansListPresenterModule(
        FollowFansListPresenterModule followFansListPresenterModule) {
      this.followFansListPresenterModule =
          Preconditions.checkNotNull(followFansListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
