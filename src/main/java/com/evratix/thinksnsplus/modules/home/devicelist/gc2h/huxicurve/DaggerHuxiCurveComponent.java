/*
 * Builds the dependency graph that gives a HuxiCurveActivity its presenter. The Builder must hold
 * both an AppComponent and a HuxiCurvePresenterModule before build succeeds. initialize then wires
 * the providers in dependency order. Application and ServiceManager come from the AppComponent,
 * the repository factory is built on the ServiceManager, the presenter members injector uses both,
 * and the presenter factory pairs that injector with the module's view. The activity injector
 * comes last. inject only runs the activity injector. No provider here is cached, so each request
 * for the presenter builds a new one.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHuxiCurveComponent implements HuxiCurveComponent {

    private Provider<HuxiCurvePresenter> huxiCurvePresenterProvider;

    private MembersInjector<HuxiCurvePresenter> huxiCurvePresenterMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<HuxiCurveContract.View> provideExchangeContractViewProvider;

    private MembersInjector<HuxiCurveActivity> huxiCurveActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked both
     * dependencies.
     */
    private DaggerHuxiCurveComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

        // Adapts the AppComponent's Application accessor into a Provider; the component is
        // captured once from the builder, and get fails if it returns null.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same adapter pattern for ServiceManager, which the repository factory below needs.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The repository depends only on the ServiceManager provider, so that provider must be
        // assigned before this line.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Built before the presenter factory because HuxiCurvePresenter_Factory runs this injector
        // on every presenter it creates.
        this.huxiCurvePresenterMembersInjector =
                HuxiCurvePresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // Supplies the View held by the module, which is the fragment passed in when the activity
        // builds this component.
        this.provideExchangeContractViewProvider =
                HuxiCurvePresenterModule_ProvideExchangeContractViewFactory.create(builder.huxiCurvePresenterModule);

        this.huxiCurvePresenterProvider =
                HuxiCurvePresenter_Factory.create(
                        huxiCurvePresenterMembersInjector, provideExchangeContractViewProvider);

        // Final link: the activity injector asks this presenter provider for a fresh presenter
        // each time it injects.
        this.huxiCurveActivityMembersInjector =
                HuxiCurveActivity_MembersInjector.create(huxiCurvePresenterProvider);
    }

    @Override
    public void inject(HuxiCurveActivity huxiCurveActivity) {
        huxiCurveActivityMembersInjector.injectMembers(huxiCurveActivity);
    }

    public static final class Builder {
        private HuxiCurvePresenterModule huxiCurvePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type if either the module or the
         * AppComponent was never set.
         */
        public HuxiCurveComponent build() {
            if (huxiCurvePresenterModule == null) {
                throw new IllegalStateException(
                        HuxiCurvePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHuxiCurveComponent(this);
        }

        public Builder huxiCurvePresenterModule(HuxiCurvePresenterModule huxiCurvePresenterModule) {
            // Null is rejected when the module is set rather than later at build time.
            this.huxiCurvePresenterModule = Preconditions.checkNotNull(huxiCurvePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null AppComponent is rejected immediately by the setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
