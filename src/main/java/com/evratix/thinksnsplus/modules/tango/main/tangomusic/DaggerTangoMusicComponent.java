/*
 * Wires the graph that injects a TangoMusicActivity. The Builder collects an AppComponent and a
 * TangoMusicPresenterModule, and the constructor runs initialize() once to chain the providers.
 * Application and ServiceManager come from the AppComponent, and the ServiceManager feeds the
 * BaseDynamicRepository factory. That repository and the Application feed the presenter's members
 * injector, while the module supplies the view. The presenter factory combines both, and the
 * activity injector receives that presenter provider. inject() only runs this last injector.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 音乐工具组件
 */
public final class DaggerTangoMusicComponent implements TangoMusicComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<TangoMusicPresenter> tangoMusicPresenterMembersInjector;

    private Provider<TangoMusicContract.View> provideExchangeContractViewProvider;

    private Provider<TangoMusicPresenter> tangoMusicPresenterProvider;

    private MembersInjector<TangoMusicActivity> tangoMusicActivityMembersInjector;

    private DaggerTangoMusicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each AppComponent-backed factory captures builder.appComponent when initialize runs. It
        // asks the parent component on every get() and throws a NullPointerException if the parent
        // returns null.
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

        // The order of these assignments matters because each create() receives the field's
        // current value. Moving a line above the provider it uses would pass null into the chain.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.tangoMusicPresenterMembersInjector =
                TangoMusicPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                TangoMusicPresenterModule_ProvideExchangeContractViewFactory.create(builder.tangoMusicPresenterModule);

        this.tangoMusicPresenterProvider =
                TangoMusicPresenter_Factory.create(
                        tangoMusicPresenterMembersInjector, provideExchangeContractViewProvider);

        this.tangoMusicActivityMembersInjector =
                TangoMusicActivity_MembersInjector.create(tangoMusicPresenterProvider);
    }

    /**
     * This is the graph's only entry point. It sets the activity's presenter through the activity
     * members injector.
     */
    @Override
    public void inject(TangoMusicActivity tangoMusicActivity) {
        tangoMusicActivityMembersInjector.injectMembers(tangoMusicActivity);
    }

    public static final class Builder {
        private TangoMusicPresenterModule tangoMusicPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. A missing one throws IllegalStateException naming the absent
         * class, so a component is never built without its module or its parent.
         */
        public TangoMusicComponent build() {
            if (tangoMusicPresenterModule == null) {
                throw new IllegalStateException(
                        TangoMusicPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTangoMusicComponent(this);
        }

        public Builder tangoMusicPresenterModule(TangoMusicPresenterModule tangoMusicPresenterModule) {
            // The setters reject null immediately, so a build() failure can only mean the matching
            // setter was never called.
            this.tangoMusicPresenterModule = Preconditions.checkNotNull(tangoMusicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
