/*
 * Wires the personal-center screen together. The builder collects an AppComponent, a ShareModule
 * and a PersonalCenterPresenterModule, and the constructor turns them into a chain of providers.
 * Two anonymous factories pull Application and ServiceManager from the AppComponent. The
 * repository, DAO and share-policy providers are built on top of those, and all of them feed the
 * presenter's members injector. The presenter provider combines that injector with the view from
 * the presenter module and caches the result, and inject hands that presenter to a
 * PersonalCenterFragment.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalCenterPresenterComponent implements PersonalCenterPresenterComponent {
  /**
   * Calls the AppComponent on every get; read by the share DAO factory and by the presenter
   * injector.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoImplProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<SharePolicy> provideSharePolicyProvider;

  /**
   * Sets the presenter's seven injected fields after the presenter factory has constructed it.
   */
  private MembersInjector<PersonalCenterPresenter> personalCenterPresenterMembersInjector;

  private Provider<PersonalCenterContract.View> providePersonalCenterContractViewProvider;

  private Provider<PersonalCenterPresenter> personalCenterPresenterProvider;

  private MembersInjector<PersonalCenterFragment> personalCenterFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed by value into the factories built after it, so a field must be
   * assigned before any line that reads it. Moving a line earlier would hand a null provider to
   * its consumer, and that would fail only when get is called.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Read once when this factory is created, from the builder that build validated.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Throws NullPointerException with this message whenever the AppComponent returns
            // null, so a missing Application surfaces on first use rather than at build time.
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
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // noOp means these two objects get nothing beyond their constructor arguments.
    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(
            MembersInjectors.noOp(), serviceManagerProvider);
    this.sendDynamicDataBeanV2GreenDaoImplProvider =
        SendDynamicDataBeanV2GreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
    this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    this.personalCenterPresenterMembersInjector =
        PersonalCenterPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            upLoadRepositoryProvider,
            baseCircleRepositoryProvider,
            sendDynamicDataBeanV2GreenDaoImplProvider,
            commentRepositoryProvider,
            provideSharePolicyProvider);
    this.providePersonalCenterContractViewProvider =
        PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory.create(builder.personalCenterPresenterModule);
    // DoubleCheck makes the first get build the presenter through the factory, then returns that
    // same object on every later get, so each component holds one presenter.
    this.personalCenterPresenterProvider =
        DoubleCheck.provider(
            PersonalCenterPresenter_Factory.create(
                personalCenterPresenterMembersInjector,
                providePersonalCenterContractViewProvider));
    this.personalCenterFragmentMembersInjector =
        PersonalCenterFragment_MembersInjector.create(personalCenterPresenterProvider);
  }

  private DaggerPersonalCenterPresenterComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(PersonalCenterFragment personalCenterFragment) {
    // Because the presenter provider caches, injecting two fragments from one component gives both
    // the same presenter.
    personalCenterFragmentMembersInjector.injectMembers(personalCenterFragment);
  }

  public static final class Builder {
    private PersonalCenterPresenterModule personalCenterPresenterModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in this order, so when several modules are unset the message names the share
     * module. Only presence is checked.
     */
    public PersonalCenterPresenterComponent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (personalCenterPresenterModule == null) {
        throw new IllegalStateException(
            PersonalCenterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCenterPresenterComponent(this);
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns the builder for
     * chaining; calling a setter twice keeps the later value.
     */
    public Builder personalCenterPresenterModule(PersonalCenterPresenterModule personalCenterPresenterModule) {
      this.personalCenterPresenterModule = Preconditions.checkNotNull(personalCenterPresenterModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
