/*
 * Wires the search screen's object graph from a parent AppComponent and a search presenter module.
 * The Application and ServiceManager come from the parent through small Factory adapters. The
 * repository is built from the service manager. The presenter injector combines the context and
 * repository, and the presenter factory adds the module's view. The activity injector wraps the
 * presenter provider, so inject on an activity pulls the whole chain at that moment.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMusicSerachComponent implements TangoMusicSerachComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMusicSerachPresenter> tangoMusicSerachPresenterMembersInjector;

  private Provider<TangoMusicSerachContract.View> provideExchangeContractViewProvider;

  private Provider<TangoMusicSerachPresenter> tangoMusicSerachPresenterProvider;

  private MembersInjector<TangoMusicSerachActivity> tangoMusicSerachActivityMembersInjector;

  private DaggerTangoMusicSerachComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter copies the builder's AppComponent into its own field when initialize runs. The
    // parent is only asked at get time, and a null from it throws NullPointerException.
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

    // Providers are assigned in dependency order: each create call takes fields set on earlier
    // lines. Moving a statement above the one it depends on would pass a still-null field.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoMusicSerachPresenterMembersInjector = TangoMusicSerachPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // The module comes straight from the builder, which build has already checked to be non-null.
    this.provideExchangeContractViewProvider = TangoMusicSerachPresenterModule_ProvideExchangeContractViewFactory.create(builder.tangoMusicSerachPresenterModule);

    this.tangoMusicSerachPresenterProvider = TangoMusicSerachPresenter_Factory.create(tangoMusicSerachPresenterMembersInjector, provideExchangeContractViewProvider);

    // This is the last link: the activity injector reaches the presenter, which reaches the view,
    // repository, service manager and Application through the providers above.
    this.tangoMusicSerachActivityMembersInjector = TangoMusicSerachActivity_MembersInjector.create(tangoMusicSerachPresenterProvider);
  }

  @Override
  public void inject(TangoMusicSerachActivity tangoMusicSerachActivity) {  
    // Sets the activity's presenter through the chained providers. Objects are therefore obtained
    // during this call, not when the component is built.
    tangoMusicSerachActivityMembersInjector.injectMembers(tangoMusicSerachActivity);
  }

  public static final class Builder {
    private TangoMusicSerachPresenterModule tangoMusicSerachPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public TangoMusicSerachComponent build() {  
      // Both dependencies are required. A missing one throws IllegalStateException naming its
      // class, with the module checked first.
      if (tangoMusicSerachPresenterModule == null) {
        throw new IllegalStateException(TangoMusicSerachPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMusicSerachComponent(this);
    }

    public Builder tangoMusicSerachPresenterModule(TangoMusicSerachPresenterModule tangoMusicSerachPresenterModule) {  
      // Setters reject null at once and return the builder, so they can be chained in any order.
      // Calling one twice keeps the last value.
      this.tangoMusicSerachPresenterModule = Preconditions.checkNotNull(tangoMusicSerachPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
