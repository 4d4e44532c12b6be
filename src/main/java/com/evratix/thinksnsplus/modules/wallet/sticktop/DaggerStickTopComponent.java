/*
 * Wires the objects a stick-top activity needs. initialize turns the AppComponent and
 * StickTopPresenterModule held by the Builder into a chain of providers that ends in a members
 * injector, which inject applies to the activity. The service manager feeds three repositories,
 * the application feeds a comment DAO, and both feed the presenter's members injector. The module
 * supplies the view, and the presenter factory combines that view with the injector. Builder.build
 * refuses to create the component until both inputs are set.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStickTopComponent implements StickTopComponent {
  private Provider<StickTopPresenter> stickTopPresenterProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<StickTopRepsotory> stickTopRepsotoryProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  private MembersInjector<StickTopPresenter> stickTopPresenterMembersInjector;

  private Provider<StickTopContract.View> provideStickTopContractViewProvider;

  private MembersInjector<StickTopActivity> stickTopActivityMembersInjector;

  private DaggerStickTopComponent(Builder builder) {
    // Every provider is created once, here, before inject can be called.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives a field's current value, so a provider that had not
   * been built yet would be passed as null.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider = new Factory<Application>() {
      // Copies builder.appComponent when the anonymous factory is created. get then asks the
      // AppComponent on every call and turns a null answer into a NullPointerException.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

    this.stickTopRepsotoryProvider = StickTopRepsotory_Factory.create(serviceManagerProvider);

    // Hands the DAO factory a members injector that does nothing, together with the application
    // provider.
    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.stickTopPresenterMembersInjector = StickTopPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, commentRepositoryProvider, stickTopRepsotoryProvider, dynamicCommentBeanGreenDaoImplProvider);

    this.provideStickTopContractViewProvider = StickTopPresenterModule_ProvideStickTopContractViewFactory.create(builder.stickTopPresenterModule);

    // Nothing here caches the presenter, so every get on this provider goes back through the
    // factory.
    this.stickTopPresenterProvider =
        StickTopPresenter_Factory.create(
            stickTopPresenterMembersInjector, provideStickTopContractViewProvider);

    this.stickTopActivityMembersInjector =
        StickTopActivity_MembersInjector.create(stickTopPresenterProvider);
  }

  /**
   * Sets the activity's injected members through the injector built in initialize.
   */
  @Override
  public void inject(StickTopActivity activity) {
    stickTopActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StickTopPresenterModule stickTopPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public StickTopComponent build() {
      // Both checks run in build rather than in the setters, so the setters can be called in any
      // order. A missing input throws IllegalStateException naming its class.
      if (stickTopPresenterModule == null) {
        throw new IllegalStateException(StickTopPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStickTopComponent(this);
    }

    public Builder stickTopPresenterModule(StickTopPresenterModule stickTopPresenterModule) {
      // A null argument throws a NullPointerException here instead of being stored.
      this.stickTopPresenterModule = Preconditions.checkNotNull(stickTopPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
