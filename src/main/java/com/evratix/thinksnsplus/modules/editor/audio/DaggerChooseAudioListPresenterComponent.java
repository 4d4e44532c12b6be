/*
 * Wires the dependency graph for the choose-audio-list screen. The Builder collects an
 * AppComponent and a ChooseAudioListPresenterModule, build checks both, and initialize chains
 * providers: application and service manager come from the AppComponent, the repository from the
 * service manager, the presenter from its members injector and the module's view, and the activity
 * injector from the presenter provider. inject then runs that activity injector on the given
 * activity.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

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

public final class DaggerChooseAudioListPresenterComponent implements ChooseAudioListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ChooseAudioListPresenter> chooseAudioListPresenterMembersInjector;

  private Provider<ChooseAudioListContract.View> provideContractView$app_releaseProvider;

  private Provider<ChooseAudioListPresenter> chooseAudioListPresenterProvider;

  private MembersInjector<ChooseAudioListActivity> chooseAudioListActivityMembersInjector;

  private DaggerChooseAudioListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts the AppComponent to a Provider; appComponent is copied into a field when initialize
    // runs, and the Application is looked up again on every get, failing with a
    // NullPointerException if the AppComponent returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each provider below is built from fields assigned above it, since create stores the
    // references it is given; moving a step earlier would hand it a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.chooseAudioListPresenterMembersInjector =
        ChooseAudioListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.provideContractView$app_releaseProvider =
        ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory
            .create(builder.chooseAudioListPresenterModule);

    // DoubleCheck.provider caches the first presenter it obtains, so every later get on this
    // provider, within this component, returns the same instance.
    this.chooseAudioListPresenterProvider =
        DoubleCheck.provider(
            ChooseAudioListPresenter_Factory.create(
                chooseAudioListPresenterMembersInjector, provideContractView$app_releaseProvider));

    this.chooseAudioListActivityMembersInjector =
        ChooseAudioListActivity_MembersInjector.create(chooseAudioListPresenterProvider);
  }

  @Override
  public void inject(ChooseAudioListActivity chooseAudioListActivity) {
    chooseAudioListActivityMembersInjector.injectMembers(chooseAudioListActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseAudioListPresenterModule chooseAudioListPresenterModule;

    private Builder() {}

    public ChooseAudioListPresenterComponent build() {
      // Both dependencies are required; a missing one fails here with an IllegalStateException
      // naming its class, and no component is created.
      if (chooseAudioListPresenterModule == null) {
        throw new IllegalStateException(
            ChooseAudioListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseAudioListPresenterComponent(this);
    }

    public Builder chooseAudioListPresenterModule(
        ChooseAudioListPresenterModule chooseAudioListPresenterModule) {
      // Setters reject null at once through checkNotNull, and calling one twice keeps the last
      // value.
      this.chooseAudioListPresenterModule = Preconditions.checkNotNull(chooseAudioListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
