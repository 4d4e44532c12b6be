/*
 * Wires the chord edit screen's dependencies from two inputs collected by the Builder:
 * TangoChordEditPresenterModule, which holds the view, and AppComponent, which holds app-wide
 * objects. initialize() turns these into a chain of providers. AppComponent's Application and
 * ServiceManager feed the repository and the presenter members injector, the module's view factory
 * supplies the constructor argument, and TangoChordEditPresenter_Factory joins them. inject()
 * passes an activity to TangoChordEditActivity_MembersInjector, which receives its presenter
 * through that chain.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoChordEditComponent implements TangoChordEditComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<TangoChordEditPresenter> tangoChordEditPresenterMembersInjector;

    private Provider<TangoChordEditContract.View> provideExchangeContractViewProvider;

    private Provider<TangoChordEditPresenter> tangoChordEditPresenterProvider;

    private MembersInjector<TangoChordEditActivity> tangoChordEditActivityMembersInjector;

    private DaggerTangoChordEditComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Application() is looked up again on each get(), and a null return throws
        // NullPointerException instead of reaching the presenter.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // ServiceManager is read on each get() with the same null check. It is the only input the
        // repository factory below needs.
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

        // This assignment must come after serviceManagerProvider, or the factory would receive
        // null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The presenter members injector receives the application context and the repository that
        // were set up just above.
        this.tangoChordEditPresenterMembersInjector =
                TangoChordEditPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // This factory wraps the module and calls it on each get(). If the module's view is null,
        // get() throws NullPointerException while a presenter is being built.
        this.provideExchangeContractViewProvider =
                TangoChordEditPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.tangoChordEditPresenterModule);

        // Each get() constructs a TangoChordEditPresenter with the module's view and then injects
        // its inherited fields.
        this.tangoChordEditPresenterProvider =
                TangoChordEditPresenter_Factory.create(
                        tangoChordEditPresenterMembersInjector,
                        provideExchangeContractViewProvider);

        // This is the last link in the chain; the activity injector reads the presenter from the
        // provider built above.
        this.tangoChordEditActivityMembersInjector =
                TangoChordEditActivity_MembersInjector.create(tangoChordEditPresenterProvider);
    }

    /**
     * Injects the given activity, and can be called for more than one activity.
     */
    @Override
    public void inject(TangoChordEditActivity tangoChordEditActivity) {
        tangoChordEditActivityMembersInjector.injectMembers(tangoChordEditActivity);
    }

    public static final class Builder {
        private TangoChordEditPresenterModule tangoChordEditPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both the module and AppComponent must be set. A missing one throws IllegalStateException
         * with the canonical class name, and the module is checked first.
         */
        public TangoChordEditComponent build() {
            if (tangoChordEditPresenterModule == null) {
                throw new IllegalStateException(
                        TangoChordEditPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTangoChordEditComponent(this);
        }

        /**
         * checkNotNull rejects a null module here, so a null can only reach build() if this setter
         * was never called.
         */
        public Builder tangoChordEditPresenterModule(
                TangoChordEditPresenterModule tangoChordEditPresenterModule) {
            this.tangoChordEditPresenterModule = Preconditions.checkNotNull(tangoChordEditPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
