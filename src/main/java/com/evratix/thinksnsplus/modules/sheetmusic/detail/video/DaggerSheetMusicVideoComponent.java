/*
 * Wires the sheet-music video screen. The builder collects an AppComponent and a
 * SheetMusicVideoPresenterModule, and initialize() chains the providers. The repository comes from
 * the app's ServiceManager. The presenter comes from the module's view plus an injector for its
 * context and repository. inject() gives that presenter to the activity. All wiring happens once,
 * when the component is built.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSheetMusicVideoComponent implements SheetMusicVideoComponent {
    private MembersInjector<SheetMusicVideoPresenter> sheetMusicVideoPresenterMembersInjector;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<SheetMusicVideoContract.View> provideExchangeMemberContractViewProvider;
    private Provider<SheetMusicVideoPresenter> sheetMusicVideoPresenterProvider;
    private MembersInjector<SheetMusicVideoActivity> sheetMusicVideoActivityMembersInjector;

    private DaggerSheetMusicVideoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Bridges the app component into this graph. appComponent is captured when initialize
        // runs, but Application() is only called when get() is, and a null result throws at that
        // point.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return (Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"));
            }
        };

        // Same bridge for ServiceManager, which the repository factory on the next line consumes.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return (Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
            }
        };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.sheetMusicVideoPresenterMembersInjector = SheetMusicVideoPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        // The presenter's view comes from the module passed to the builder, not from the app
        // component.
        this.provideExchangeMemberContractViewProvider = SheetMusicVideoPresenterModule_ProvideExchangeMemberContractViewFactory.create(builder.sheetMusicVideoPresenterModule);

        this.sheetMusicVideoPresenterProvider = SheetMusicVideoPresenter_Factory.create(sheetMusicVideoPresenterMembersInjector, provideExchangeMemberContractViewProvider);

        this.sheetMusicVideoActivityMembersInjector = SheetMusicVideoActivity_MembersInjector.create(sheetMusicVideoPresenterProvider);
    }

    /**
     * Delegates to the activity injector, which sets the activity's presenter from
     * sheetMusicVideoPresenterProvider.
     */
    @Override
    public void inject(SheetMusicVideoActivity activity) {
        sheetMusicVideoActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SheetMusicVideoPresenterModule sheetMusicVideoPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the app component are required. If either is missing, build throws
         * IllegalStateException naming that class, and the module is checked first.
         */
        public SheetMusicVideoComponent build() {
            if (sheetMusicVideoPresenterModule == null) {
                throw new IllegalStateException(SheetMusicVideoPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSheetMusicVideoComponent(this);
        }

        public Builder sheetMusicVideoPresenterModule(SheetMusicVideoPresenterModule sheetMusicVideoPresenterModule) {
            // A null argument is refused here, at set time, rather than later in build().
            this.sheetMusicVideoPresenterModule = Preconditions.checkNotNull(sheetMusicVideoPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
