/*
 * Builds the dependency graph for the dynamic list screen and injects its DynamicFragment. A
 * Builder collects the app-wide AppComponent and a DynamicPresenterModule that holds the view, and
 * build() refuses to go on if either is missing. initialize then chains providers: the application
 * and the service manager come from AppComponent, and repositories and the local store are built
 * on top of them. All of these feed a single cached DynamicPresenter provider, which inject()
 * hands to the fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicComponent implements DynamicComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoImplProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector;

  private Provider<DynamicContract.View> provideDynamicContractViewProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private MembersInjector<DynamicFragment> dynamicFragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked both inputs.
   */
  private DaggerDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any later factory that receives it as an
   * argument. The factories keep the reference they are given, so reordering these steps would
   * pass in fields that are still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() asks AppComponent again and rejects a null result with a NullPointerException. A
    // missing application object therefore fails at the point where it is used.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Feeds three of the factories below: the dynamic, circle and comment repositories.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider =
            BaseDynamicRepository_Factory.create(
            serviceManagerProvider);
    // The presenter's members injector receives the same application and repository providers that
    // the base presenter's injector uses for its fields.
    this.dynamicPresenterMembersInjector =
            DynamicPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    // The view comes from the module passed to the Builder, which build() guarantees is non-null.
    this.provideDynamicContractViewProvider =
            DynamicPresenterModule_ProvideDynamicContractViewFactory.create(
            builder.dynamicPresenterModule);
    this.sendDynamicDataBeanV2GreenDaoImplProvider =
            SendDynamicDataBeanV2GreenDaoImpl_Factory.create(
            MembersInjectors.noOp(),
            ApplicationProvider);
    this.baseCircleRepositoryProvider =
            BaseCircleRepository_Factory.create(
            MembersInjectors.noOp(),
            serviceManagerProvider);
    this.commentRepositoryProvider =
            CommentRepository_Factory.create(
            serviceManagerProvider);
    // DoubleCheck.provider keeps the first instance it creates, so every get() within one
    // component returns the same DynamicPresenter. The members injector passed in fills the
    // inherited fields after the constructor runs.
    this.dynamicPresenterProvider =
            DoubleCheck.provider(
            DynamicPresenter_Factory.create(
            dynamicPresenterMembersInjector,
            provideDynamicContractViewProvider,
            sendDynamicDataBeanV2GreenDaoImplProvider,
            baseCircleRepositoryProvider,
            commentRepositoryProvider));
    this.dynamicFragmentMembersInjector =
            DynamicFragment_MembersInjector.create(dynamicPresenterProvider);
  }

  /**
   * Field injection only: the fragment must already exist, and a null fragment is rejected by the
   * injector.
   */
  @Override
  public void inject(DynamicFragment dynamicFragment) {
    dynamicFragmentMembersInjector.injectMembers(dynamicFragment);
  }

  public static final class Builder {
    private DynamicPresenterModule dynamicPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * This method has been deprecated and is unsupported
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both required inputs are checked here rather than in the setters. A missing setter call
     * therefore fails at build time, and the message names the class that was not supplied.
     */
    public DynamicComponent build() {
      if (dynamicPresenterModule == null) {
        throw new IllegalStateException(
            DynamicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicComponent(this);
    }

    public Builder dynamicPresenterModule(DynamicPresenterModule dynamicPresenterModule) {
      // A null module throws here at once instead of waiting for build().
      this.dynamicPresenterModule = Preconditions.checkNotNull(dynamicPresenterModule);
      return this;
    }
  }
}
