/*
 * Dagger component that wires the hot-group detail screen. initialize() links providers taken from
 * the AppComponent and the module that were given to the Builder. Application and ServiceManager
 * come from AppComponent, the repository is built on the ServiceManager, and the presenter factory
 * joins the members injector with the view from the module. The activity injector then supplies
 * presenters, and inject() runs this chain for one activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotGroupsDetailComponent implements HotGroupsDetailComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<HotGroupsDetailPresenter> hotGroupsDetailPresenterMembersInjector;

    private Provider<HotGroupsDetailPresenter> hotGroupsDetailPresenterProvider;

    private Provider<HotGroupsDetailContract.View> provideExchangeContractViewProvider;

    private MembersInjector<HotGroupsDetailActivity> hotGroupsDetailActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Nothing is cached: each get() asks the parent component again and throws if it returns
        // null.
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

        // create() receives serviceManagerProvider as it is at this moment, so that field must be
        // assigned above, or the factory would hold null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);


        // Depends on applicationProvider and baseDynamicRepositoryProvider, which are both
        // assigned above.
        this.hotGroupsDetailPresenterMembersInjector = HotGroupsDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);



        this.provideExchangeContractViewProvider =
                HotGroupsDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.hotGroupsDetailPresenterModule);

        // Needs both the members injector and the view provider, so it has to come after them. The
        // assignments run in dependency order because each create() takes the current field
        // values.
        this.hotGroupsDetailPresenterProvider =
                HotGroupsDetailPresenter_Factory.create(hotGroupsDetailPresenterMembersInjector, provideExchangeContractViewProvider);

        // Assigned last, since it wraps the finished presenter provider that inject() will use.
        this.hotGroupsDetailActivityMembersInjector = HotGroupsDetailActivity_MembersInjector.create(hotGroupsDetailPresenterProvider);
    }


    private DaggerHotGroupsDetailComponent(Builder builder) {

        initialize(builder);
    }

    @Override
    public void inject(HotGroupsDetailActivity activity) {
        hotGroupsDetailActivityMembersInjector.injectMembers(activity);
    }


    public static final class Builder {
        private HotGroupsDetailPresenterModule hotGroupsDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent must be set, and a missing one throws
         * IllegalStateException with that type's name. A caller that forgets a setter therefore
         * fails here, not later inside a provider.
         */
        public HotGroupsDetailComponent build() {
            if (hotGroupsDetailPresenterModule == null) {
                throw new IllegalStateException(HotGroupsDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHotGroupsDetailComponent(this);
        }

        public Builder hotGroupsDetailPresenterModule(HotGroupsDetailPresenterModule hotGroupsDetailPresenterModule) {
            // Null is rejected at the setter, so build() only has to check for fields that were
            // never set.
            this.hotGroupsDetailPresenterModule = Preconditions.checkNotNull(hotGroupsDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
