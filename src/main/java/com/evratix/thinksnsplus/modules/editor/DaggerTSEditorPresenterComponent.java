/*
 * Builds the editor screen's object graph. A Builder collects a TSEditorPresenterModule and an
 * AppComponent, build checks both, and initialize wires the providers in dependency order.
 * Application and ServiceManager come from the AppComponent, and two repositories are built from
 * the ServiceManager. The presenter is constructed with the module's view, member-injected with
 * the context and repositories, and cached; inject then places that presenter into a
 * TSEditorActivity.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTSEditorPresenterComponent implements TSEditorPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<TSEditorPresenter> tSEditorPresenterMembersInjector;

  private Provider<TSEditorContract.View> provideContractView$app_releaseProvider;

  private Provider<TSEditorPresenter> tSEditorPresenterProvider;

  private MembersInjector<TSEditorActivity> tSEditorActivityMembersInjector;

  private DaggerTSEditorPresenterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Queries the AppComponent on every get() call instead of capturing a value once, and throws
    // NullPointerException if it returns null.
    this.ApplicationProvider = new Factory<Application>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each provider is created after the ones it reads, because factories capture provider
    // references when created. Moving a line above its inputs would hand still-null fields
    // downstream.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.tSEditorPresenterMembersInjector = TSEditorPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
    this.provideContractView$app_releaseProvider = TSEditorPresenterModule_ProvideContractView$app_releaseFactory.create(builder.tSEditorPresenterModule);
    // DoubleCheck makes the first get() build and inject one presenter; later calls return that
    // same instance for the life of this component.
    this.tSEditorPresenterProvider = DoubleCheck.provider(TSEditorPresenter_Factory.create(tSEditorPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.tSEditorActivityMembersInjector = TSEditorActivity_MembersInjector.create(tSEditorPresenterProvider);
  }

  /**
   * Every call receives the one cached presenter, so two activities injected through the same
   * component share it.
   */
  @Override
  public void inject(TSEditorActivity tsEditorActivity) {  
    tSEditorActivityMembersInjector.injectMembers(tsEditorActivity);
  }

  public static final class Builder {
    private TSEditorPresenterModule tSEditorPresenterModule;
  
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its class.
     * The setters already reject null with NullPointerException.
     */
    public TSEditorPresenterComponent build() {  
      if (tSEditorPresenterModule == null) {
        throw new IllegalStateException(TSEditorPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTSEditorPresenterComponent(this);
    }
  
    public Builder tSEditorPresenterModule(TSEditorPresenterModule tSEditorPresenterModule) {  
      this.tSEditorPresenterModule = Preconditions.checkNotNull(tSEditorPresenterModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
