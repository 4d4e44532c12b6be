/*
 * Wires the arranger screen's dependencies through a chain of providers. Application and
 * ServiceManager are pulled from the parent AppComponent, ServiceManager feeds the two
 * repositories, and those three go into the presenter's members injector. The presenter factory
 * combines that injector with the view supplied by the module, and the activity injector receives
 * the presenter provider, so inject(activity) sets the activity's presenter. Instances are created
 * only through Builder, which demands both the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOriginalityArrangerComponent implements OriginalityArrangerComponent {
  private MembersInjector<OriginalityArrangerPresenter>
      originalityArrangerPresenterMembersInjector;

  private Provider<OriginalityArrangerPresenter> originalityArrangerPresenterProvider;

  private MembersInjector<OriginalityArrangerActivity> originalityArrangerActivityMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<OriginalityArrangerContract.View> provideExchangeContractViewProvider;

  private DaggerOriginalityArrangerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent once but asks it for a value on every
    // get, rejecting null with a NullPointerException that carries the message below.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Providers are built in dependency order: each create call receives fields assigned above it,
    // so moving a line earlier would pass null in.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.originalityArrangerPresenterMembersInjector =
        OriginalityArrangerPresenter_MembersInjector
            .create(
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                upLoadRepositoryProvider);

    // The module given to the Builder supplies the presenter's view.
    this.provideExchangeContractViewProvider =
        OriginalityArrangerPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.originalityArrangerPresenterModule);

    this.originalityArrangerPresenterProvider =
        OriginalityArrangerPresenter_Factory.create(
            originalityArrangerPresenterMembersInjector, provideExchangeContractViewProvider);

    this.originalityArrangerActivityMembersInjector =
        OriginalityArrangerActivity_MembersInjector.create(originalityArrangerPresenterProvider);
  }

  @Override
  public void inject(OriginalityArrangerActivity activity) {
    // Delegates to the activity injector, the last provider built in initialize.
    originalityArrangerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OriginalityArrangerPresenterModule originalityArrangerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder originalityArrangerPresenterModule(
        OriginalityArrangerPresenterModule originalityArrangerPresenterModule) {
      // Both setters reject null at the call, so build only has to catch a setter that was never
      // called.
      this.originalityArrangerPresenterModule =
          Preconditions.checkNotNull(originalityArrangerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OriginalityArrangerComponent build() {
      // build throws IllegalStateException naming the missing dependency, checking the module
      // first.
      if (originalityArrangerPresenterModule == null) {
        throw new IllegalStateException(
            OriginalityArrangerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOriginalityArrangerComponent(this);
    }
  }
}
