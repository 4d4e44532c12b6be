/*
 * Wires the fragment-scoped graph for the newest sheet-music screen. Builder collects the
 * presenter module and the AppComponent, build() checks both, and the constructor runs
 * initialize() once to link the providers. The Application and ServiceManager come from the
 * AppComponent through small adapter factories, and the repository is built from the
 * ServiceManager. The presenter factory combines the repository-backed members injector with the
 * module's View, and inject() hands a fragment to the fragment members injector, which pulls a
 * presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMusicScoreNewComponent implements MusicScoreNewComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<MusicScorNewPresenter> musicScorNewPresenterMembersInjector;
    private Provider<MusicScorNewPresenter> musicScorNewPresenterProvider;
    private Provider<MusicScoreNewContract.View> providePurchaseHistoryContractViewProvider;
    private MembersInjector<MusicScoreNewFragment> musicScoreNewFragmentMembersInjector;

    private DaggerMusicScoreNewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each anonymous factory copies builder.appComponent into its own field, so later get()
        // calls no longer depend on the Builder. A null returned from the AppComponent raises a
        // NullPointerException with the given message.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each provider must be assigned before the line that passes it on, because the reference
        // is captured at that moment. Reordering these steps would pass a null provider along.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);


        this.musicScorNewPresenterMembersInjector = MusicScorNewPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

        // Reads the module from the builder, which build() has already checked is non-null.
        this.providePurchaseHistoryContractViewProvider = MusicScoreNewPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.musicScoreNewPresenterModule);

        this.musicScorNewPresenterProvider = MusicScorNewPresenter_Factory.create(musicScorNewPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

        this.musicScoreNewFragmentMembersInjector = MusicScoreNewFragment_MembersInjector.create(musicScorNewPresenterProvider);


    }

    @Override
    public void inject(MusicScoreNewFragment fragment) {
        musicScoreNewFragmentMembersInjector.injectMembers(fragment);
    }


    public static final class Builder {
        private MusicScoreNewPresenterModule musicScoreNewPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public MusicScoreNewComponent build() {
            // Both checks run before construction, so a missing dependency fails at build time
            // with the class name in the message rather than later inside a provider.
            if (musicScoreNewPresenterModule == null) {
                throw new IllegalStateException(MusicScoreNewPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMusicScoreNewComponent(this);
        }

        public Builder musicScoreNewPresenterModule(MusicScoreNewPresenterModule musicScoreNewPresenterModule) {
            // checkNotNull rejects a null argument right away, so build() can only fail for a
            // setter that was never called.
            this.musicScoreNewPresenterModule = Preconditions.checkNotNull(musicScoreNewPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
