/*
 * Wires the practice song list screen. The activity receives a presenter built from the view held
 * by the presenter module and a tools repository. The presenter then gets its base fields, the
 * application and the dynamic repository, set by field injection. The Builder collects the module
 * and the app component, and initialize chains provider objects that pull services from that app
 * component. inject hands the resulting chain to the activity's members injector. None of the
 * providers here caches its value, so every inject call asks the factories for fresh objects.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPracticeSongListComponent implements PracticeSongListComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<PracticeSongListPresenter> practiceSongListPresenterMembersInjector;
    private Provider<PracticeSongListContract.View> providePracticeSongListContractViewProvider;
    private Provider<PracticeSongListPresenter> practiceSongListPresenterProvider;
    private Provider<ToolsRepository> toolsRepositoryProvider;
    private MembersInjector<PracticeSongListActivity> practiceSongListActivityMembersInjector;

    private DaggerPracticeSongListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, because each factory receives providers that
     * must already exist. So serviceManagerProvider comes before both repository factories, and
     * the presenter's members injector and view provider come before the presenter factory. Moving
     * a line above its inputs would pass null providers in.
     */
    private void initialize(final Builder builder) {
        // Adapts AppComponent.Application() into a provider: each get() calls the app component
        // again and throws NullPointerException with the message below if it returns null.
        this.applicationProvider = new Factory<Application>() {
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
        this.practiceSongListPresenterMembersInjector = PracticeSongListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        this.providePracticeSongListContractViewProvider = PracticeSongListPresenterModule_ProvidePracticeSongListContractViewFactory.create(builder.practiceSongListPresenterModule);
        this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);
        // The presenter factory gets the members injector, so a presenter is first constructed
        // with the view and tools repository and only then receives the application and dynamic
        // repository fields.
        this.practiceSongListPresenterProvider = PracticeSongListPresenter_Factory.create(practiceSongListPresenterMembersInjector, providePracticeSongListContractViewProvider, toolsRepositoryProvider);
        this.practiceSongListActivityMembersInjector = PracticeSongListActivity_MembersInjector.create(practiceSongListPresenterProvider);
    }

    @Override
    public void inject(PracticeSongListActivity practiceSongListActivity) {
        practiceSongListActivityMembersInjector.injectMembers(practiceSongListActivity);
    }

    public static final class Builder {
        private PracticeSongListPresenterModule practiceSongListPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public PracticeSongListComponent build() {
            // Both parts are required: a missing one fails here with IllegalStateException naming
            // the missing type, while a null passed to a setter fails earlier in checkNotNull.
            if (practiceSongListPresenterModule == null) {
                throw new IllegalStateException(PracticeSongListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPracticeSongListComponent(this);
        }

        public Builder practiceSongListPresenterModule(PracticeSongListPresenterModule practiceSongListPresenterModule) {
            this.practiceSongListPresenterModule = Preconditions.checkNotNull(practiceSongListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
