/*
 * Builds the object graph that injects a HotGroupActivity. The Builder collects a
 * HotGroupPresenterModule and an AppComponent, and build() rejects either one if it is missing.
 * initialize wires the providers once per component: Application and ServiceManager come from the
 * AppComponent through anonymous factories, the ServiceManager feeds the BaseDynamicRepository
 * factory, and both feed the presenter's members injector. The presenter factory joins that
 * injector with the view supplied by the module. When inject is called, the activity injector
 * hands the presenter provider to the activity's base class.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotGroupComponent implements HotGroupComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<HotGroupContract.View> provideExchangeContractViewProvider;
  private MembersInjector<HotGroupPresenter> hotGroupPresenterMembersInjector;
  private Provider<HotGroupPresenter> hotGroupPresenterProvider;
  private MembersInjector<HotGroupActivity> hotGroupActivityMembersInjector;
  private Provider<Application> ApplicationProvider;

  private DaggerHotGroupComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the provider objects themselves, so every provider
   * has to be created after the ones it takes. For example, creating hotGroupPresenterProvider
   * before hotGroupPresenterMembersInjector would hand it a field that is still null.
   */
  private void initialize(final Builder builder) {  
    this.ApplicationProvider = new Factory<Application>() {
      // The AppComponent is read from the builder once, when the factory is made. Every get() then
      // asks that component again, so this factory keeps no instance of its own.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        // checkNotNull throws NullPointerException with this message if the AppComponent returns
        // null.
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
    this.hotGroupPresenterMembersInjector = HotGroupPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = HotGroupPresenterModule_ProvideExchangeContractViewFactory.create(builder.hotGroupPresenterModule);
    this.hotGroupPresenterProvider = HotGroupPresenter_Factory.create(hotGroupPresenterMembersInjector, provideExchangeContractViewProvider);
    this.hotGroupActivityMembersInjector = HotGroupActivity_MembersInjector.create(hotGroupPresenterProvider);
  }

  /**
   * Delegates to the activity injector, which fills the presenter field through the base
   * activity's injection helper.
   */
  @Override
  public void inject(HotGroupActivity HotGroupActivity) {  
    hotGroupActivityMembersInjector.injectMembers(HotGroupActivity);
  }

  public static final class Builder {
    private HotGroupPresenterModule hotGroupPresenterModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both setters must be called before build(). If either value is missing, build() throws
     * IllegalStateException naming its class, and the setters themselves reject null.
     */
    public HotGroupComponent build() {  
      if (hotGroupPresenterModule == null) {
      throw new IllegalStateException(HotGroupPresenterModule.class.getCanonicalName() + " must be set");
    }
      if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
      return new DaggerHotGroupComponent(this);
    }

    public Builder hotGroupPresenterModule(HotGroupPresenterModule hotGroupPresenterModule) {  
      this.hotGroupPresenterModule = Preconditions.checkNotNull(hotGroupPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
