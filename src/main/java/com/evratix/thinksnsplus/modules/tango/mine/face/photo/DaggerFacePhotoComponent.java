/*
 * Wires the face-photo screen's object graph. The Builder collects the app-wide component and the
 * module that holds the view. initialize then chains providers from the application and service
 * manager up to a presenter provider, and inject hands that presenter provider to a
 * FacePhotoActivity. Both Builder setters must be called before build, and build must be called
 * before inject; the constructor runs initialize, so each built component gets its own providers.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFacePhotoComponent implements FacePhotoComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<FacePhotoPresenter> facePhotoPresenterMembersInjector;

  private Provider<FacePhotoContract.View> provideExchangeContractViewProvider;

  private Provider<FacePhotoPresenter> facePhotoPresenterProvider;

  private MembersInjector<FacePhotoActivity> facePhotoActivityMembersInjector;

  private DaggerFacePhotoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get call asks the app component again rather than caching the result, and a null result
    // fails at once with NullPointerException and this message.
    this.ApplicationProvider =
        new Factory<Application>() {
          // The field captures the builder's value when the provider is created, so a later change
          // to the Builder does not reach this provider.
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
    // The repository provider takes the service-manager provider as input, so it has to be
    // assigned after it. Each assignment below likewise follows the providers it uses: application
    // and repository feed the presenter's members injector, that injector and the view provider
    // feed the presenter factory, and the factory feeds the activity injector.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.facePhotoPresenterMembersInjector =
        FacePhotoPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        FacePhotoPresenterModule_ProvideExchangeContractViewFactory.create(builder.facePhotoPresenterModule);
    this.facePhotoPresenterProvider =
        FacePhotoPresenter_Factory.create(facePhotoPresenterMembersInjector, provideExchangeContractViewProvider);
    this.facePhotoActivityMembersInjector =
        FacePhotoActivity_MembersInjector.create(facePhotoPresenterProvider);
  }

  @Override
  public void inject(FacePhotoActivity facePhotoActivity) {
    // The presenter comes from facePhotoPresenterProvider, whose get builds a new
    // FacePhotoPresenter on every call.
    facePhotoActivityMembersInjector.injectMembers(facePhotoActivity);
  }

  public static final class Builder {
    private FacePhotoPresenterModule facePhotoPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException naming its
     * class, rather than later inside a provider.
     */
    public FacePhotoComponent build() {
      if (facePhotoPresenterModule == null) {
        throw new IllegalStateException(
            FacePhotoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFacePhotoComponent(this);
    }

    public Builder facePhotoPresenterModule(FacePhotoPresenterModule facePhotoPresenterModule) {
      // Null is rejected at once by checkNotNull, so the null checks in build catch only a setter
      // that was never called.
      this.facePhotoPresenterModule = Preconditions.checkNotNull(facePhotoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
