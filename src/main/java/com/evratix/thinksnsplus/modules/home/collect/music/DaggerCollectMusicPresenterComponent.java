/*
 * Builds a chain of providers once per component, ending in a CollectMusicFragment injector that
 * each inject call uses. The AppComponent supplies the Application and the ServiceManager. The
 * ServiceManager feeds a BaseDynamicRepository factory, and that repository together with the
 * Application fills the presenter's inherited members. The module supplies the contract View the
 * presenter is built with. The Builder must receive both the module and the AppComponent before
 * build, and inject is the only way the fragment gets its presenter.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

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
 * Wires CollectMusicFragment to its presenter, taking the Application and ServiceManager from the
 * AppComponent.
 */
public final class DaggerCollectMusicPresenterComponent implements CollectMusicPresenterComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CollectMusicContract.View> provideMineContractViewProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<CollectMusicPresenter> collectMusicPresenterMembersInjector;
    private Provider<CollectMusicPresenter> collectMusicPresenterProvider;
    private MembersInjector<CollectMusicFragment> collectMusicFragmentMembersInjector;

    private DaggerCollectMusicPresenterComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here because each create call receives a field's current value. Every provider
     * is therefore assigned before it is passed to the next factory, and moving a line up would
     * hand on null.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            // The AppComponent is copied out of the Builder when this factory is made, so later
            // changes to that Builder do not reach this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // The AppComponent is asked again on each get, and a null result fails here with a
                // NullPointerException instead of reaching a consumer.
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
        this.collectMusicPresenterMembersInjector = CollectMusicPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideMineContractViewProvider = CollectMusicPresenterModule_ProvideMineContractViewFactory.create(builder.collectMusicPresenterModule);
        // This presenter provider is not wrapped in DoubleCheck, so no caching is added at this
        // layer.
        this.collectMusicPresenterProvider = CollectMusicPresenter_Factory.create(collectMusicPresenterMembersInjector, provideMineContractViewProvider);

        this.collectMusicFragmentMembersInjector = CollectMusicFragment_MembersInjector.create(collectMusicPresenterProvider);
    }

    @Override
    public void inject(CollectMusicFragment fragment) {
        collectMusicFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private CollectMusicPresenterModule collectMusicPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public CollectMusicPresenterComponent build() {
            // The module is checked first, so when both are missing the IllegalStateException
            // names only the module.
            if (collectMusicPresenterModule == null) {
                throw new IllegalStateException("" + CollectMusicPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCollectMusicPresenterComponent(this);
        }

        public Builder collectMusicPresenterModule(CollectMusicPresenterModule collectMusicPresenterModule) {
            this.collectMusicPresenterModule = Preconditions.checkNotNull(collectMusicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }
}
