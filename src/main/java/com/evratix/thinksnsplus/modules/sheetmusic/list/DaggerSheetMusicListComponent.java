/*
 * Assembles the sheet music list screen's objects from an AppComponent and a
 * SheetMusicListPresenterModule. Builder.build checks that both are set, then initialize chains
 * the providers. Application and ServiceManager come from the AppComponent, and ServiceManager
 * feeds two repositories. The presenter factory takes the view from the module, the
 * SheetMusicRepository, and a members injector for Application and BaseDynamicRepository. The
 * fragment injector takes that presenter provider, and inject only delegates to it. No provider is
 * cached in this class.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSheetMusicListComponent implements SheetMusicListComponent {
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<SheetMusicListPresenter> sheetMusicListPresenterMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<SheetMusicListContract.View> provideSheetMusicListContractViewProvider;

    private Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

    private Provider<SheetMusicListPresenter> sheetMusicListPresenterProvider;

    private MembersInjector<SheetMusicListFragment> sheetMusicListFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build, after both inputs are checked.
     */
    private DaggerSheetMusicListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.ApplicationProvider = new Factory<Application>() {
            // The AppComponent is captured once here. Each get asks it again and throws
            // NullPointerException with the message if it returns null.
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
        // Order matters: each field is passed by value to the factories created after it. It must
        // be assigned before the line that uses it, or that factory would hold null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // Sets Application and BaseDynamicRepository on the presenter once the presenter factory
        // has constructed it.
        this.sheetMusicListPresenterMembersInjector = SheetMusicListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideSheetMusicListContractViewProvider = SheetMusicListPresenterModule_ProvideSheetMusicListContractViewFactory.create(builder.sheetMusicListPresenterModule);
        this.sheetMusicRepositoryProvider = SheetMusicRepository_Factory.create(serviceManagerProvider);
        // Combines the members injector, the view supplied by the module and the repository into
        // the provider the fragment receives.
        this.sheetMusicListPresenterProvider = SheetMusicListPresenter_Factory.create(sheetMusicListPresenterMembersInjector, provideSheetMusicListContractViewProvider, sheetMusicRepositoryProvider);
        this.sheetMusicListFragmentMembersInjector = SheetMusicListFragment_MembersInjector.create(sheetMusicListPresenterProvider);
    }

    @Override
    public void inject(SheetMusicListFragment sheetMusicListFragment) {
        // Each call sets a presenter obtained through the chain built in initialize on the given
        // fragment.
        sheetMusicListFragmentMembersInjector.injectMembers(sheetMusicListFragment);
    }

    public static final class Builder {
        private SheetMusicListPresenterModule sheetMusicListPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both inputs are required; a missing one fails with IllegalStateException naming its
         * class.
         */
        public SheetMusicListComponent build() {
            if (sheetMusicListPresenterModule == null) {
                throw new IllegalStateException(SheetMusicListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSheetMusicListComponent(this);
        }

        public Builder sheetMusicListPresenterModule(SheetMusicListPresenterModule sheetMusicListPresenterModule) {
            // Null is rejected at the setter rather than later in build; returning this allows
            // chained calls.
            this.sheetMusicListPresenterModule = Preconditions.checkNotNull(sheetMusicListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
