/*
 * Builds the object graph for the new-action screen. Two inline factories read the Application and
 * the ServiceManager from the parent AppComponent. The ServiceManager feeds a
 * BaseDynamicRepository provider, and these plus the view from NewActionPresenterModule feed the
 * presenter provider. inject hands an activity to a members injector that holds that presenter
 * provider. The builder requires both the AppComponent and the module before build() returns a
 * component.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewActionComponent implements NewActionComponent {
    private MembersInjector<NewActionPresenter> newActionPresenterMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<NewActionContract.View> provideExchangeContractViewProvider;

    private MembersInjector<NewActionActivity> newActionActivityMembersInjector;

    private Provider<NewActionPresenter> newActionPresenterProvider;

    private DaggerNewActionComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create() captures the provider references that exist at that
     * moment, so every provider must be assigned before it is passed on; one still null when
     * passed would stay null inside the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The AppComponent is captured when the factory is created, and get() asks it
                    // again on every call. A null result fails at once with a NullPointerException
                    // from checkNotNull.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The presenter's fields get the Application and the repository. Its view goes to the
        // constructor instead, through newActionPresenterProvider.
        this.newActionPresenterMembersInjector = NewActionPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        // Reads the module from the builder; build() has already made sure it is set.
        this.provideExchangeContractViewProvider = NewActionPresenterModule_ProvideExchangeContractViewFactory.create(builder.newActionPresenterModule);

        this.newActionPresenterProvider = NewActionPresenter_Factory.create(newActionPresenterMembersInjector,provideExchangeContractViewProvider);

        this.newActionActivityMembersInjector = NewActionActivity_MembersInjector.create(newActionPresenterProvider);

    }

    @Override
    public void inject(NewActionActivity navigationActivity) {
        // Only the activity's presenter field is filled here; everything behind it is built
        // through the providers wired in initialize.
        newActionActivityMembersInjector.injectMembers(navigationActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private NewActionPresenterModule newActionPresenterModule;

        private Builder() {
        }

        /**
         * Both checks run before construction, so initialize never reads a null module or
         * component. Each call to build() makes a separate component with its own providers.
         */
        public NewActionComponent build() {
            if (newActionPresenterModule == null) {
                throw new IllegalStateException(NewActionPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewActionComponent(this);
        }

        public Builder newActionPresenterModule(
                NewActionPresenterModule newActionPresenterModule) {
            // Null is rejected when the setter is called, so the checks in build() only catch a
            // setter that was never called.
            this.newActionPresenterModule = Preconditions.checkNotNull(newActionPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
