/*
 * Wires the create-circle screen's dependencies by building a chain of providers once, in
 * initialize. The application and service manager are read from the parent AppComponent, and the
 * repositories and local circle store are built from those. The presenter factory then combines a
 * members injector for its fields with the view that CreateCirclePresenterModule supplies. inject
 * hands the activity to a members injector that sets its presenter through this chain. The builder
 * must receive both the module and the AppComponent before build, because initialize reads both
 * from it. None of the providers here is wrapped in a caching provider.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateCircleComponent implements CreateCircleComponent {
    private MembersInjector<CreateCircleActivity> createCircleActivityMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    private MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector;

    private Provider<CreateCircleContract.View> provideCreateTopicCtractViewProvider;

    private Provider<CreateCirclePresenter> createCirclePresenterProvider;

    /**
     * Private, so the only way in is Builder.build, which has already checked that both inputs are
     * present.
     */
    private DaggerCreateCircleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each provider field is passed to a later factory, so it
     * must be set first. If, for example, serviceManagerProvider were assigned after
     * baseDynamicRepositoryProvider, that factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    // Reads builder.appComponent once, so this factory holds the parent component
                    // directly instead of going through the builder on each get.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Asks the parent component on every get; a null result throws
                        // NullPointerException with this message instead of passing null
                        // downstream.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

        // The no-op members injector means the local store and the circle repository get only
        // their constructor arguments, with no field injection.
        this.circleListBeanGreenDaoImplProvider =
                CircleListBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);

        this.baseCircleRepositoryProvider =
                BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

        // Field injection for the presenter draws on five providers: the application, the dynamic
        // and upload repositories, the local circle store and the circle repository.
        this.createCirclePresenterMembersInjector =
                CreateCirclePresenter_MembersInjector.create(
                        ApplicationProvider,
                        baseDynamicRepositoryProvider,
                        upLoadRepositoryProvider,
                        circleListBeanGreenDaoImplProvider,
                        baseCircleRepositoryProvider);

        // The view comes from the module instance given to the builder, so the presenter is tied
        // to whatever view that module was built with.
        this.provideCreateTopicCtractViewProvider =
                CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory.create(
                        builder.createCirclePresenterModule);

        // Receives both the members injector and the view provider, so each presenter it supplies
        // gets its view and its injected fields.
        this.createCirclePresenterProvider =
                CreateCirclePresenter_Factory.create(
                        createCirclePresenterMembersInjector, provideCreateTopicCtractViewProvider);

        this.createCircleActivityMembersInjector =
                CreateCircleActivity_MembersInjector.create(createCirclePresenterProvider);
    }

    @Override
    public void inject(CreateCircleActivity createCircleActivity) {
        // Each call resolves the presenter through the provider chain, and no instance is reused
        // between injections here.
        createCircleActivityMembersInjector.injectMembers(createCircleActivity);
    }

    public static final class Builder {
        private CreateCirclePresenterModule createCirclePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if neither input was set, the exception names the
         * module.
         */
        public CreateCircleComponent build() {
            if (createCirclePresenterModule == null) {
                throw new IllegalStateException(
                        CreateCirclePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateCircleComponent(this);
        }

        public Builder createCirclePresenterModule(CreateCirclePresenterModule createCirclePresenterModule) {
            // Rejects null at once, so a null argument fails here rather than later in build.
            this.createCirclePresenterModule = Preconditions.checkNotNull(createCirclePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same immediate null check as the module setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
