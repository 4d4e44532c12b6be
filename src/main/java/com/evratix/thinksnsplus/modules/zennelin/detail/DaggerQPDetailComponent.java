/*
 * Wires the object graph for the detail screen and injects its activity. The Builder needs both an
 * AppComponent and a QPDetailPresenterModule. build() then runs initialize, which creates each
 * provider after the ones it depends on: the Application and ServiceManager adapters over the
 * AppComponent, the repositories fed by the ServiceManager, the presenter's members injector, the
 * view from the module, the presenter factory, and last the activity's members injector.
 * inject(activity) runs only that last injector, which gives the activity its presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerQPDetailComponent implements QPDetailComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private MembersInjector<QPDetailPresenter> qPDetailPresenterMembersInjector;

    private Provider<QPDetailContract.View> provideExchangeContractViewProvider;

    private Provider<QPDetailPresenter> qPDetailPresenterProvider;

    private MembersInjector<QPDetailActivity> qPDetailActivityMembersInjector;

    // Private: instances come only from Builder.build(), which has already checked that both
    // inputs are set.
    private DaggerQPDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);
        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);
        // Both repositories share serviceManagerProvider, so each gets its ServiceManager through
        // AppComponent.serviceManager().
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
        this.qPDetailPresenterMembersInjector = QPDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
        this.provideExchangeContractViewProvider = QPDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.qPDetailPresenterModule);
        // Combines the members injector and the view provider into the presenter provider that the
        // activity injector below uses.
        this.qPDetailPresenterProvider = QPDetailPresenter_Factory.create(qPDetailPresenterMembersInjector, provideExchangeContractViewProvider);
        this.qPDetailActivityMembersInjector = QPDetailActivity_MembersInjector.create(qPDetailPresenterProvider);
    }

    @Override
    public void inject(QPDetailActivity activity) {
        qPDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private QPDetailPresenterModule qPDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * These checks run here rather than in the setters, so a missing input shows up only when
         * build() is called; the message names the missing type by its canonical name.
         */
        public QPDetailComponent build() {
            if (qPDetailPresenterModule == null) {
                throw new IllegalStateException(QPDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQPDetailComponent(this);
        }

        public Builder qPDetailPresenterModule(QPDetailPresenterModule qPDetailPresenterModule) {
            // Null is rejected at the setter, before build() is reached.
            this.qPDetailPresenterModule = Preconditions.checkNotNull(qPDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Adapts AppComponent.Application() to a Provider; each get() asks the component again and
    // fails on a null result.
    private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Factory<Application> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same adapter shape, for the ServiceManager.
    private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Factory<ServiceManager> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
