/*
 * Component that wires HotSingleActivity. Its builder collects a HotSinglePresenterModule and an
 * AppComponent, and the constructor builds a chain of providers once. The chain starts with the
 * Application and ServiceManager from AppComponent, which feed a BaseDynamicRepository factory and
 * the presenter's members injector. It then adds the view from the module in the presenter factory
 * and ends in the activity injector that sets the presenter. inject only hands the activity to
 * that last link.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotSingleComponent implements HotSingleComponent {
    private MembersInjector<HotSingleActivity> hotSingleActivityMembersInjector;

    private Provider<HotSinglePresenter> hotSinglePresenterProvider;

    private MembersInjector<HotSinglePresenter> hotSinglePresenterMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<HotSingleContract.View> provideExchangeContractViewProvider;

    private DaggerHotSingleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each provider is passed into the next create call, so it
     * must be assigned first, or the later factory would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Reads appComponent from the builder once, but calls Application() only on each get(); a
        // null result throws there with this message.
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

        // Same pattern for ServiceManager, whose only use here is the repository factory below.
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

        // The repository is built from the ServiceManager provider, so it exists only once that
        // provider is set.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The Application and repository providers become the presenter's inherited fields,
        // matching the members injector pattern used for presenters.
        this.hotSinglePresenterMembersInjector =
                HotSinglePresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // The view comes from the module given to the builder; build() has already refused a null
        // module.
        this.provideExchangeContractViewProvider =
                HotSinglePresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.hotSinglePresenterModule);

        // Joins the presenter's members injector with the view provider; both must be assigned
        // above.
        this.hotSinglePresenterProvider =
                HotSinglePresenter_Factory.create(
                        hotSinglePresenterMembersInjector, provideExchangeContractViewProvider);

        this.hotSingleActivityMembersInjector =
                HotSingleActivity_MembersInjector.create(hotSinglePresenterProvider);
    }

    /**
     * Sets the activity's presenter through the injector built in initialize.
     */
    @Override
    public void inject(HotSingleActivity activity) {
        hotSingleActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private HotSinglePresenterModule hotSinglePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; a missing one throws IllegalStateException naming the unset
         * class, so no component is built half-wired.
         */
        public HotSingleComponent build() {
            if (hotSinglePresenterModule == null) {
                throw new IllegalStateException(
                        HotSinglePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHotSingleComponent(this);
        }

        /**
         * A null argument throws here through checkNotNull rather than later in build().
         */
        public Builder hotSinglePresenterModule(HotSinglePresenterModule hotSinglePresenterModule) {
            this.hotSinglePresenterModule = Preconditions.checkNotNull(hotSinglePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
