/*
 * Callers must give the builder a ShareModule, an AboutUsPresenterModule and the AppComponent
 * before build(); initialize then wires every provider once. The Application and ServiceManager
 * come from AppComponent through small adapter providers, the repository is built on the service
 * manager, and the share policy comes from ShareModule. These three feed the presenter's members
 * injector. The presenter factory combines that injector with the view from the presenter module,
 * and the activity injector reads the scoped presenter provider. Fields are declared in a
 * different order than they are assigned, but initialize sets each one after the providers it
 * needs.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects AboutUsActivity to AboutUsPresenter. Besides the AppComponent services and the view
 * module, the presenter also receives a SharePolicy from ShareModule.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<SharePolicy> provideSharePolicyProvider;

  private MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  private Provider<AboutUsContract.View> provideAboutUsContractViewProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private Provider<Application> ApplicationProvider;

  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() calls AppComponent again and throws NullPointerException with this message if the
    // result is null, so a null service shows up only at injection time.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Created after serviceManagerProvider, which it wraps. This component does not cache the
    // repository.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Reads builder.shareModule, which build() has already checked is non-null.
    this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    // Needs the Application, repository and share-policy providers, so it must come after all
    // three.
    this.aboutUsPresenterMembersInjector = AboutUsPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, provideSharePolicyProvider);
    this.provideAboutUsContractViewProvider = AboutUsPresenterModule_ProvideMyCodeContractViewFactory.create(builder.aboutUsPresenterModule);
    // DoubleCheck keeps the first presenter, so every injection through this component instance
    // receives the same AboutUsPresenter.
    this.aboutUsPresenterProvider = DoubleCheck.provider(AboutUsPresenter_Factory.create(aboutUsPresenterMembersInjector, provideAboutUsContractViewProvider));
    // Created last because it takes the scoped presenter provider. inject then sets the activity's
    // presenter from it.
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
  }

  public static final class Builder {
    private ShareModule shareModule;

    private AboutUsPresenterModule aboutUsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AboutUsComponent build() {
      // Checks run in the order ShareModule, presenter module, AppComponent, so when several are
      // missing the message names the first missing one in that order.
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (aboutUsPresenterModule == null) {
        throw new IllegalStateException(AboutUsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder shareModule(ShareModule shareModule) {
      // A null argument throws NullPointerException here, rather than later in build().
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder aboutUsPresenterModule(AboutUsPresenterModule aboutUsPresenterModule) {
      this.aboutUsPresenterModule = Preconditions.checkNotNull(aboutUsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
