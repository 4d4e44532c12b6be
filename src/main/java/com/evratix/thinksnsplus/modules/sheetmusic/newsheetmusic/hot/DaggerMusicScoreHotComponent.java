/*
 * Assembles the objects needed to inject a MusicScoreHotFragment. build() refuses to run unless
 * both a MusicScoreHotPresenterModule and an AppComponent were set. initialize then links the
 * providers so that the fragment injector pulls a presenter. That presenter is made from the
 * module's view and is then given the Application and a BaseDynamicRepository built on the
 * AppComponent's ServiceManager. inject is the only public action after build.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMusicScoreHotComponent implements MusicScoreHotComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MusicScorHotPresenter> musicScorHotPresenterMembersInjector;

    private Provider<MusicScoreHotContract.View> providePurchaseHistoryContractViewProvider;

    private Provider<MusicScorHotPresenter> musicScorHotPresenterProvider;

    private MembersInjector<MusicScoreHotFragment> musicScoreHotFragmentMembersInjector;

    private DaggerMusicScoreHotComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Reads the Application from the AppComponent on every get(). A null return becomes a
        // NullPointerException with this message instead of reaching the presenter.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }


            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }

        };

        // Same pattern for the ServiceManager, which the repository factory below depends on.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }


            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Field order matters: create captures the provider reference as it is now, so
        // serviceManagerProvider must already be assigned.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(
                        serviceManagerProvider);

        // These two providers fill the presenter's inherited context and repository fields after
        // construction.
        this.musicScorHotPresenterMembersInjector =
                MusicScorHotPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // The view instance the presenter talks to comes from the module given to the Builder.
        this.providePurchaseHistoryContractViewProvider =
                MusicScoreHotPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
                        builder.musicScoreHotPresenterModule);

        // Each get() on this factory constructs a new presenter and then runs the members injector
        // on it.
        this.musicScorHotPresenterProvider =
                MusicScorHotPresenter_Factory.create(
                        musicScorHotPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

        // Built last because it needs the presenter provider; inject depends on it.
        this.musicScoreHotFragmentMembersInjector =
                MusicScoreHotFragment_MembersInjector.create(musicScorHotPresenterProvider);
    }

    /**
     * Fills the fragment's injected fields; each call gets a new presenter from the factory above.
     */
    @Override
    public void inject(MusicScoreHotFragment musicScoreHotFragment) {
        musicScoreHotFragmentMembersInjector.injectMembers(musicScoreHotFragment);
    }

    public static final class Builder {
        private MusicScoreHotPresenterModule musicScoreHotPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checking both parts here makes a missing one fail at build time, with the missing type's
         * name in the message.
         */
        public MusicScoreHotComponent build() {
            if (musicScoreHotPresenterModule == null) {
                throw new IllegalStateException(MusicScoreHotPresenterModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMusicScoreHotComponent(this);
        }

        /**
         * Null is rejected at the setter, so build() only ever reports parts that were never set.
         */
        public Builder musicScoreHotPresenterModule(MusicScoreHotPresenterModule musicScoreHotPresenterModule) {
            this.musicScoreHotPresenterModule = Preconditions.checkNotNull(musicScoreHotPresenterModule);
            return this;
        }

        /**
         * Same null check for the AppComponent, which both anonymous factories above read.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
