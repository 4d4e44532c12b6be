/*
 * Assembles the graph that injects an AtUserActivity. The Builder collects an AppComponent and an
 * AtUserListPresenterModule, build checks both, and the constructor runs initialize. initialize
 * chains the providers from application and service manager, through the repository and presenter
 * injector, to the presenter factory and finally the activity injector. inject hands the activity
 * to that last injector, which builds a fresh presenter through the whole chain.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAtUserListComponent implements AtUserListComponent {
    private Provider<Application> applicationProvider;
    private MembersInjector<AtUserActivity> atUserActivityMembersInjector;
    private MembersInjector<AtUserListPresenter> atUserListPresenterMembersInjector;
    private Provider<AtUserListPresenter> atUserListPresenterProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<AtUserContract.View> provideViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Both setters reject null immediately. build reports whichever required part is still unset,
     * checking the module first.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private AtUserListPresenterModule atUserListPresenterModule;

        private Builder() {
        }

        public AtUserListComponent build() {
            // For example, if neither part was set, the message names AtUserListPresenterModule
            // because that check comes first.
            if (this.atUserListPresenterModule == null) {
                throw new IllegalStateException(AtUserListPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerAtUserListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder appComponent(AppComponent appComponent2) {
            this.appComponent = Preconditions.checkNotNull(appComponent2);
            return this;
        }

        public Builder atUserListPresenterModule(AtUserListPresenterModule atUserListPresenterModule2) {
            this.atUserListPresenterModule = Preconditions.checkNotNull(atUserListPresenterModule2);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order. Each create call captures provider fields that were
     * already assigned, so moving a line above the one that sets its input would pass null into
     * that factory.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {
            // The component reference is copied when this provider is created, so later builder
            // setter calls do not affect it.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Each get reads the application from AppComponent anew and throws if the
                // component returns null.
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.atUserListPresenterMembersInjector = AtUserListPresenter_MembersInjector.create(this.applicationProvider, this.baseDynamicRepositoryProvider);
        this.provideViewProvider = AtUserListPresenterModule_ProvideViewFactory.create(builder.atUserListPresenterModule);
        this.atUserListPresenterProvider = AtUserListPresenter_Factory.create(this.atUserListPresenterMembersInjector, this.provideViewProvider);
        this.atUserActivityMembersInjector = AtUserActivity_MembersInjector.create(this.atUserListPresenterProvider);
    }

    private DaggerAtUserListComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(AtUserActivity atUserActivity) {
        this.atUserActivityMembersInjector.injectMembers(atUserActivity);
    }
}
