/*
 * Wires the points-center object graph by hand. Two providers read the Application and the
 * ServiceManager from the app component, and the repository is built on the service manager. The
 * presenter is built from the module's view and then injected with the Application and the
 * repository. The activity injector receives the presenter provider. The Builder requires both the
 * module and the app component before it constructs anything, and inject hands the activity to the
 * activity injector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPointsCenterComponent implements PointsCenterComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<PointsCenterPresenter> pointsCenterPresenterMembersInjector;
    private Provider<PointsCenterContract.View> providePointsCenterContractViewProvider;
    private Provider<PointsCenterPresenter> pointsCenterPresenterProvider;
    private MembersInjector<PointsCenterActivity> pointsCenterActivityMembersInjector;

    private DaggerPointsCenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each step takes providers created by the steps above it, so this order must be kept; moving
     * a line up would pass a field that is still null into create.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.applicationProvider =
                new Factory<Application>() {
                    // builder.appComponent is copied into this factory when the factory is
                    // created, so later changes to the builder do not reach it.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Each get() calls the app component again; a null result fails with a
                        // NullPointerException carrying this message.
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

        this.pointsCenterPresenterMembersInjector =
                PointsCenterPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider);

        this.providePointsCenterContractViewProvider =
                PointsCenterPresenterModule_ProvidePointsCenterContractViewFactory.create(
                        builder.pointsCenterPresenterModule);

        this.pointsCenterPresenterProvider =
                PointsCenterPresenter_Factory.create(
                        pointsCenterPresenterMembersInjector, providePointsCenterContractViewProvider);

        this.pointsCenterActivityMembersInjector =
                PointsCenterActivity_MembersInjector.create(pointsCenterPresenterProvider);
    }

    /**
     * Every call runs the full injection again and asks the presenter provider anew.
     */
    @Override
    public void inject(PointsCenterActivity pointsCenterActivity) {
        pointsCenterActivityMembersInjector.injectMembers(pointsCenterActivity);
    }

    public static final class Builder {
        private PointsCenterPresenterModule pointsCenterPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run before construction, so a missing module or app component fails here
         * with IllegalStateException rather than later during injection.
         */
        public PointsCenterComponent build() {
            if (pointsCenterPresenterModule == null) {
                throw new IllegalStateException(
                        PointsCenterPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPointsCenterComponent(this);
        }

        /**
         * A null argument fails at once with NullPointerException; calling a setter again replaces
         * the earlier value.
         */
        public Builder pointsCenterPresenterModule(PointsCenterPresenterModule pointsCenterPresenterModule) {
            this.pointsCenterPresenterModule =
                    Preconditions.checkNotNull(pointsCenterPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
