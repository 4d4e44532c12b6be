/*
 * Assembles the object graph that injects a RecycleNumActivity. The Builder collects a
 * RecycleNumPresenterModule and an AppComponent, and initialize wires the providers together once,
 * at construction. The application and the ServiceManager come from the AppComponent, and the
 * ServiceManager feeds the repository factory. The context and the repository feed the presenter's
 * members injector, and that injector plus the module's view feed the presenter factory. inject
 * hands the activity to an injector that draws its presenter from that factory.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecycleNumComponent implements RecycleNumComponent {
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<RecycleNumPresenter> recycleNumPresenterMembersInjector;
  private Provider<RecycleNumContract.View> provideExchangeContractViewProvider;
  private Provider<RecycleNumPresenter> recycleNumPresenterProvider;
  private MembersInjector<RecycleNumActivity> recycleNumActivityMembersInjector;

  private DaggerRecycleNumComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get reads through to the AppComponent rather than caching, and a null from it raises
    // NullPointerException with the given message.
    this.ApplicationProvider =
        new Factory<Application>() {
          // The component is captured when initialize runs, so later changes to the Builder do not
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each create call below receives provider fields assigned on earlier lines, so reordering
    // these assignments would hand a null field to a factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.recycleNumPresenterMembersInjector =
        RecycleNumPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        RecycleNumPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.recycleNumPresenterModule);
    // Each get on this provider constructs a presenter around the fragment-backed view and then
    // fills its inherited context and repository.
    this.recycleNumPresenterProvider = RecycleNumPresenter_Factory.create(
        recycleNumPresenterMembersInjector, provideExchangeContractViewProvider);
    this.recycleNumActivityMembersInjector =
        RecycleNumActivity_MembersInjector.create(recycleNumPresenterProvider);
  }

  @Override
  public void inject(RecycleNumActivity recycleNumActivity) {
    recycleNumActivityMembersInjector.injectMembers(recycleNumActivity);
  }

  public static final class Builder {
    private RecycleNumPresenterModule recycleNumPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: building without either throws IllegalStateException naming the
     * missing type, and no component is created.
     */
    public RecycleNumComponent build() {
      if (recycleNumPresenterModule == null) {
        throw new IllegalStateException(
            RecycleNumPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecycleNumComponent(this);
    }

    /**
     * Rejects null immediately, so a null argument fails at this call rather than later in build.
     */
    public Builder recycleNumPresenterModule(RecycleNumPresenterModule recycleNumPresenterModule) {
      this.recycleNumPresenterModule = Preconditions.checkNotNull(recycleNumPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
