/*
 * Assembles the objects the score fragment needs and injects them. Application and ServiceManager
 * come from the parent AppComponent, ServiceManager feeds the BaseDynamicRepository, and the
 * presenter's members injector sets those two on the presenter. The module supplies the view, and
 * the presenter factory is built from that view and the members injector. inject then has the
 * fragment's members injector place a presenter on the fragment. The component can only be made
 * through Builder, which requires both the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMusicScoreComponent implements MusicScoreComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MusicScorePresenter> musicScorePresenterMembersInjector;

    private Provider<MusicScoreContract.View> providePurchaseHistoryContractViewProvider;

    private Provider<MusicScorePresenter> musicScorePresenterProvider;

    private MembersInjector<MusicScoreFragment> musicScoreFragmentMembersInjector;

    private DaggerMusicScoreComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Reads the Application from the parent component on every get; a null answer raises
        // NullPointerException with the given message instead of passing null on.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same pattern for ServiceManager: fetched from the parent component on each get and
        // rejected if null.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Providers are created in dependency order, each from providers assigned on earlier
        // lines; moving an assignment above one it uses would hand a still-null field to a
        // factory.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.musicScorePresenterMembersInjector = MusicScorePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        // The view is taken from the module given to the builder.
        this.providePurchaseHistoryContractViewProvider = MusicScorePresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.musicScorePresenterModule);

        this.musicScorePresenterProvider = MusicScorePresenter_Factory.create(musicScorePresenterMembersInjector, providePurchaseHistoryContractViewProvider);

        this.musicScoreFragmentMembersInjector = MusicScoreFragment_MembersInjector.create(musicScorePresenterProvider);
    }

    // Each call hands the fragment to its members injector, which sets its presenter field.
    @Override
    public void inject(MusicScoreFragment fragment) {
        musicScoreFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MusicScorePresenterModule musicScorePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and AppComponent are required: a missing one fails here with
         * IllegalStateException naming its type, while passing null to either setter fails earlier
         * with NullPointerException.
         */
        public MusicScoreComponent build() {
            if (musicScorePresenterModule == null) {
                throw new IllegalStateException(MusicScorePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMusicScoreComponent(this);
        }

        public Builder musicScorePresenterModule(MusicScorePresenterModule musicScorePresenterModule) {
            this.musicScorePresenterModule = Preconditions.checkNotNull(musicScorePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
