/*
 * Builds the object graph for the music author detail screen and injects the activity's presenter.
 * The Builder collects the application-wide AppComponent and a MusicAuthorsDetailPresenterModule,
 * and build refuses to continue unless both are set. initialize then chains the providers. The
 * application and service manager come from AppComponent, and the repository comes from the
 * service manager. The presenter comes from its members injector and the module's view, and the
 * activity injector comes from the presenter provider. inject hands the activity to that last
 * injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMusicAuthorsDetailComponent implements MusicAuthorsDetailComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<MusicAuthorsDetailPresenter> musicAuthorsDetailPresenterMembersInjector;
    private Provider<MusicAuthorsDetailContract.View> provideExchangeContractViewProvider;
    private Provider<MusicAuthorsDetailPresenter> musicAuthorsDetailPresenterProvider;
    private MembersInjector<MusicAuthorsDetailActivity> musicAuthorsDetailActivityMembersInjector;

    private DaggerMusicAuthorsDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, and each create call receives providers already
     * assigned above. Moving a line earlier would hand it a null.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            // The component reference is captured when initialize runs, but
            // appComponent.Application() is called only on each get. A null result throws a
            // NullPointerException with the message below.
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
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.musicAuthorsDetailPresenterMembersInjector = MusicAuthorsDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = MusicAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.musicAuthorsDetailPresenterModule);
        this.musicAuthorsDetailPresenterProvider = MusicAuthorsDetailPresenter_Factory.create(musicAuthorsDetailPresenterMembersInjector, provideExchangeContractViewProvider);
        this.musicAuthorsDetailActivityMembersInjector = MusicAuthorsDetailActivity_MembersInjector.create(musicAuthorsDetailPresenterProvider);
    }

    @Override
    public void inject(MusicAuthorsDetailActivity MusicAuthorsDetailActivity) {
        musicAuthorsDetailActivityMembersInjector.injectMembers(MusicAuthorsDetailActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MusicAuthorsDetailPresenterModule musicAuthorsDetailPresenterModule;

        private Builder() {
        }

        public MusicAuthorsDetailComponent build() {
            // Both checks throw IllegalStateException naming the missing class. The module is
            // checked first, so when neither is set the message names
            // MusicAuthorsDetailPresenterModule.
            if (musicAuthorsDetailPresenterModule == null) {
                throw new IllegalStateException(MusicAuthorsDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMusicAuthorsDetailComponent(this);
        }

        public Builder musicAuthorsDetailPresenterModule(MusicAuthorsDetailPresenterModule musicAuthorsDetailPresenterModule) {
            // Passing null to either setter throws at once rather than at build.
            this.musicAuthorsDetailPresenterModule = Preconditions.checkNotNull(musicAuthorsDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
