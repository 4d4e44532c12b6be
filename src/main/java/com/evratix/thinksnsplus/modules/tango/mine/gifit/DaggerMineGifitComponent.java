/*
 * Builds the object graph that gives a MineGifitActivity its presenter. The Builder must be given
 * both a MineGifitPresenterModule and an AppComponent before build(), and the constructor then
 * runs initialize once. initialize chains the providers: the application and service manager come
 * from the AppComponent, the service manager feeds the repository factory, and both feed the
 * presenter's members injector. The module supplies the view, and the presenter factory combines
 * it with that injector. inject() passes the activity to the activity members injector, which
 * draws a presenter from this chain.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineGifitComponent implements MineGifitComponent {

    /**
     * These provider and injector fields are assigned only in initialize. Each one is built from
     * fields assigned before it.
     */
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<MineGifitPresenter> mineGifitPresenterMembersInjector;
    private Provider<MineGifitContract.View> provideExchangeContractViewProvider;
    private Provider<MineGifitPresenter> mineGifitPresenterProvider;
    private MembersInjector<MineGifitActivity> mineGifitActivityMembersInjector;

    private DaggerMineGifitComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these assignments matters because each step reads fields set above it. For
     * example, moving the presenter factory above its members injector would pass it a null
     * injector.
     */
    private void initialize(final Builder builder) {

        // This wrapper keeps the AppComponent reference and asks it for the Application on each
        // get(), not once here.
        this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);

        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // This injector fills the presenter's members from the application and repository
        // providers after the presenter is constructed.
        this.mineGifitPresenterMembersInjector =
                MineGifitPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                MineGifitPresenterModule_ProvideExchangeContractViewFactory.create(builder.mineGifitPresenterModule);

        // The view from the module and the members injector are combined here, so every presenter
        // this provider yields has both.
        this.mineGifitPresenterProvider =
                MineGifitPresenter_Factory.create(
                        mineGifitPresenterMembersInjector, provideExchangeContractViewProvider);

        this.mineGifitActivityMembersInjector =
                MineGifitActivity_MembersInjector.create(mineGifitPresenterProvider);
    }

    /**
     * The work is delegated to the activity members injector, which takes its presenter from
     * mineGifitPresenterProvider.
     */
    @Override
    public void inject(MineGifitActivity mineGifitActivity) {
        mineGifitActivityMembersInjector.injectMembers(mineGifitActivity);
    }

    public static final class Builder {
        private MineGifitPresenterModule mineGifitPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are checked here, so the order in which the setters are called does not
         * matter. Leaving either one unset fails with IllegalStateException naming the missing
         * type.
         */
        public MineGifitComponent build() {
            if (mineGifitPresenterModule == null) {
                throw new IllegalStateException(
                        MineGifitPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineGifitComponent(this);
        }

        public Builder mineGifitPresenterModule(MineGifitPresenterModule mineGifitPresenterModule) {
            // A null argument is rejected when it is set, with a NullPointerException, not later
            // in build().
            this.mineGifitPresenterModule = Preconditions.checkNotNull(mineGifitPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class com_evratix_thinksnsplus_base_AppComponent_Application implements Factory<Application> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from AppComponent.Application() becomes a NullPointerException with this
            // message instead of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Factory<ServiceManager> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // This works like the Application wrapper: a null service manager fails here with the
            // same message.
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
