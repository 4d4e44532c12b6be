/*
 * Builds the object graph for the more-showcase screen and injects it into the activity. The
 * builder must receive both a presenter module and an app component before build. initialize then
 * wires the providers in dependency order: the application and service manager come from the app
 * component, and the repository is built over the service manager. Next come the presenter's
 * members injector over the application and repository, the view from the module, and the
 * presenter factory over that injector and view. Last is the activity injector over the presenter
 * provider, which inject hands the activity to.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowCaseMoreComponent
        implements ShowCaseMoreComponent {
    private Provider<Application> applicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private MembersInjector<ShowCaseMorePresenter> showCaseMorePresenterMembersInjector;
    private Provider<ShowCaseMorePresenter> showCaseMorePresenterProvider;
    private Provider<ShowCaseMoreContract.View> provideExchangeContractViewProvider;
    private MembersInjector<ShowCaseMoreActivity> showCaseMoreActivityMembersInjector;

    private DaggerShowCaseMoreComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get reads the application from the app component captured at build time and rejects
        // null, so a missing application surfaces as a NullPointerException during injection
        // rather than later.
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
        // The repository factory is handed serviceManagerProvider, so that field must be assigned
        // first; moving this line above it would pass null into the factory.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.showCaseMorePresenterMembersInjector = ShowCaseMorePresenter_MembersInjector.create(
                applicationProvider, baseDynamicRepositoryProvider);
        // The module supplied to the builder becomes the source of the contract view, which is the
        // fragment the activity passed in.
        this.provideExchangeContractViewProvider = ShowCaseMorePresenterModule_ProvideExchangeContractViewFactory.create(builder.showCaseMorePresenterModule);
        this.showCaseMorePresenterProvider = ShowCaseMorePresenter_Factory.create(
                showCaseMorePresenterMembersInjector, provideExchangeContractViewProvider);
        this.showCaseMoreActivityMembersInjector = ShowCaseMoreActivity_MembersInjector.create(showCaseMorePresenterProvider);
    }

    @Override
    public void inject(ShowCaseMoreActivity activity) {
        showCaseMoreActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ShowCaseMorePresenterModule showCaseMorePresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called before build; a missing one fails here with an
         * IllegalStateException naming the missing type.
         */
        public ShowCaseMoreComponent build() {
            if (showCaseMorePresenterModule == null) {
                throw new IllegalStateException(ShowCaseMorePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShowCaseMoreComponent(this);
        }

        public Builder showCaseMorePresenterModule(ShowCaseMorePresenterModule showCaseMorePresenterModule) {
            // A null module is rejected at once, so build's later check only catches a setter that
            // was never called.
            this.showCaseMorePresenterModule = Preconditions.checkNotNull(showCaseMorePresenterModule);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
