/*
 * Builds the object graph for the head-image screen and injects it into HeadBigImageActivity. The
 * Builder collects an AppComponent and a HeadBigImagePresenterModule, and the private constructor
 * runs initialize once. initialize chains the providers: the Application and ServiceManager come
 * from the AppComponent, both repositories are built on the ServiceManager, and the presenter is
 * built from those plus the view from the module. The activity injector takes the presenter
 * provider, and inject simply hands the activity to it.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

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

public final class DaggerHeadBigImageComponent implements HeadBigImageComponent {
    private Provider<Application> applicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<HeadBigImageActivity> headBigImageActivityMembersInjector;

    private MembersInjector<HeadBigImagePresenter> headBigImagePresenterMembersInjector;

    private Provider<HeadBigImagePresenter> headBigImagePresenterProvider;

    private Provider<HeadBigImageContract.View> provideExchangeContractViewProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private DaggerHeadBigImageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the line that passes it on, so reordering these steps would
     * hand a null provider to a factory. The two anonymous factories read the AppComponent only
     * when get is called, not here.
     */
    private void initialize(final Builder builder) {
        applicationProvider = new Factory<Application>() {
            // The builder's component is copied into the factory when it is created, so the
            // factory keeps that reference on its own.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Each get asks the AppComponent again. A null result makes checkNotNull throw
                // NullPointerException with this message instead of injecting null.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
        headBigImagePresenterMembersInjector = HeadBigImagePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
        // The contract view is supplied by the module instance that was passed to the Builder.
        provideExchangeContractViewProvider = HeadBigImagePresenterModule_ProvideExchangeContractViewFactory.create(builder.headBigImagePresenterModule);
        headBigImagePresenterProvider = HeadBigImagePresenter_Factory.create(headBigImagePresenterMembersInjector, provideExchangeContractViewProvider);
        headBigImageActivityMembersInjector = HeadBigImageActivity_MembersInjector.create(headBigImagePresenterProvider);
    }

    /**
     * Injection goes through the activity injector built last in initialize, which holds
     * headBigImagePresenterProvider.
     */
    @Override
    public void inject(HeadBigImageActivity headBigImageActivity) {
        headBigImageActivityMembersInjector.injectMembers(headBigImageActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private HeadBigImagePresenterModule headBigImagePresenterModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both dependencies are required, and the module is checked first, so a builder missing
         * both reports the module. The setters already reject null with NullPointerException, so
         * these checks only catch a setter that was never called.
         */
        public HeadBigImageComponent build() {
            if (headBigImagePresenterModule == null) {
                throw new IllegalStateException(HeadBigImagePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHeadBigImageComponent(this);
        }

        public Builder headBigImagePresenterModule(HeadBigImagePresenterModule headBigImagePresenterModule) {
            this.headBigImagePresenterModule = Preconditions.checkNotNull(headBigImagePresenterModule);
            return this;
        }
    }
}
