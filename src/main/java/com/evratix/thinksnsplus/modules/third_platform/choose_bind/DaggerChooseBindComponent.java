/*
 * Wires the choose-bind screen. A Builder collects the required ChooseBindPresenterModule and
 * AppComponent, and initialize chains providers from them: the Application and ServiceManager come
 * from AppComponent, the ServiceManager feeds BaseDynamicRepository, and both, plus the module's
 * view, feed ChooseBindPresenter. The presenter provider is wrapped in DoubleCheck, so every
 * activity injected through this component receives the same presenter. inject is the only entry
 * point and simply runs the activity members injector.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChooseBindComponent implements ChooseBindComponent {

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ChooseBindPresenter> chooseBindPresenterMembersInjector;


  private MembersInjector<ChooseBindActivity> chooseBindActivityMembersInjector;

  private Provider<ChooseBindContract.View> provideChooseBindContractViewProvider;

  private Provider<ChooseBindPresenter> chooseBindPresenterProvider;

  private DaggerChooseBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each provider is created before the one that takes it as an argument, so
  // reordering these steps would pass a still-null field into a create call.
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Captures appComponent once at build time. The Application is fetched lazily on each get,
      // and a null result throws NullPointerException.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.chooseBindPresenterMembersInjector = ChooseBindPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideChooseBindContractViewProvider = ChooseBindPresenterModule_ProvideChooseBindContractViewFactory.create(builder.chooseBindPresenterModule);

    // DoubleCheck memoizes the first presenter created, so the view lookup and member injection
    // happen once per component instance, not once per activity.
    this.chooseBindPresenterProvider = DoubleCheck.provider(ChooseBindPresenter_Factory.create(chooseBindPresenterMembersInjector, provideChooseBindContractViewProvider));

    this.chooseBindActivityMembersInjector = ChooseBindActivity_MembersInjector.create(chooseBindPresenterProvider);

  }

  @Override
  public void inject(ChooseBindActivity activity) {
    chooseBindActivityMembersInjector.injectMembers(activity);
  }


  public static final class Builder {
    private ChooseBindPresenterModule chooseBindPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are mandatory; a missing one throws IllegalStateException naming its
     * class, so build cannot yield a half-wired component.
     */
    public ChooseBindComponent build() {
      if (chooseBindPresenterModule == null) {
        throw new IllegalStateException(ChooseBindPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseBindComponent(this);
    }

    public Builder chooseBindPresenterModule(ChooseBindPresenterModule chooseBindPresenterModule) {
      // Passing null fails immediately with NullPointerException rather than being deferred to
      // build.
      this.chooseBindPresenterModule = Preconditions.checkNotNull(chooseBindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
