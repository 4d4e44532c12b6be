/*
 * Builds the object graph for the chord-edit horizontal screen. A Builder takes an AppComponent
 * and a ChordEditHorizontalPresenterModule, build() rejects a missing one, and the private
 * constructor runs initialize() to chain providers. The Application and ServiceManager are read
 * from the AppComponent on each get(). The ServiceManager feeds the BaseDynamicRepository factory,
 * and the Application and repository go into the presenter's members injector. The presenter
 * factory combines that injector with the view taken from the module. inject() passes a
 * ChordEditHorizontalActivity to the members injector built on that presenter provider.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerChordEditHorizontalComponent implements ChordEditHorizontalComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ChordEditHorizontalPresenter> chordEditHorizontalPresenterMembersInjector;

  private Provider<ChordEditHorizontalContract.View> provideExchangeContractViewProvider;

  private Provider<ChordEditHorizontalPresenter> chordEditHorizontalPresenterProvider;

  private MembersInjector<ChordEditHorizontalActivity> chordEditHorizontalActivityMembersInjector;

  /**
   * The constructor is private and only build() calls it, after checking both builder fields, so
   * initialize() never sees a null module or AppComponent.
   */
  private DaggerChordEditHorizontalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order because each create call takes fields assigned above
   * it. Moving the repository line above serviceManagerProvider, for example, would hand it a null
   * provider.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is copied from the builder when the factory is created, so a later
          // setter call on the same builder does not reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message, at get() time rather than at build time.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter's members injector receives both providers, so the Application and repository
    // are resolved through them, not held as values here.
    this.chordEditHorizontalPresenterMembersInjector =
        ChordEditHorizontalPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        ChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.chordEditHorizontalPresenterModule);

    this.chordEditHorizontalPresenterProvider =
        ChordEditHorizontalPresenter_Factory.create(
            chordEditHorizontalPresenterMembersInjector, provideExchangeContractViewProvider);

    this.chordEditHorizontalActivityMembersInjector =
        ChordEditHorizontalActivity_MembersInjector.create(chordEditHorizontalPresenterProvider);
  }

  @Override
  public void inject(ChordEditHorizontalActivity activity) {
    chordEditHorizontalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChordEditHorizontalPresenterModule chordEditHorizontalPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither set the IllegalStateException names the module
     * class.
     */
    public ChordEditHorizontalComponent build() {
      if (chordEditHorizontalPresenterModule == null) {
        throw new IllegalStateException(
            ChordEditHorizontalPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChordEditHorizontalComponent(this);
    }

    public Builder chordEditHorizontalPresenterModule(
        ChordEditHorizontalPresenterModule chordEditHorizontalPresenterModule) {
      // A null argument fails at once in checkNotNull, so the null checks in build() only catch a
      // setter that was never called.
      this.chordEditHorizontalPresenterModule =
          Preconditions.checkNotNull(chordEditHorizontalPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
