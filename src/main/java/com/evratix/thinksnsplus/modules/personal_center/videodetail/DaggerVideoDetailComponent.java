/*
 * Wires the video detail screen: an AppComponent and a VideoDetailPresenterModule given to the
 * Builder become a chain of providers that ends in an injector for VideoDetailActivity. initialize
 * builds that chain once, starting from the app-level Application and ServiceManager and going up
 * through the repository, the presenter injector, the view provider and the presenter factory.
 * inject only asks the activity injector to fill the activity, and that injector pulls a presenter
 * through the chain.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoDetailComponent implements VideoDetailComponent {
    private Provider<VideoDetailContract.View> provideExchangeContractViewProvider;

    private MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

    private Provider<VideoDetailPresenter> videoDetailPresenterProvider;

    /**
     * Reached only through Builder.build, which has already checked that both inputs are non-null.
     */
    private DaggerVideoDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each get() asks the AppComponent again for the Application and throws if the result is
        // null; the value is not cached here.
        this.ApplicationProvider = new Factory<Application>() {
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

        // The repository factory receives the ServiceManager provider rather than a
        // ServiceManager, so the service manager is requested only when a repository is made.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Order matters for the rest of initialize: each create call receives the current value of
        // the provider fields, so a field used before its assignment would be passed in as null.
        this.videoDetailPresenterMembersInjector =
                VideoDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);


        this.provideExchangeContractViewProvider =
                VideoDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.videoDetailPresenterModule);

        // The presenter factory combines the view from the module with the member injector, so a
        // presenter built here gets both its view and its injected fields.
        this.videoDetailPresenterProvider =
                VideoDetailPresenter_Factory.create(
                        videoDetailPresenterMembersInjector, provideExchangeContractViewProvider);


        this.videoDetailActivityMembersInjector =
                VideoDetailActivity_MembersInjector.create(videoDetailPresenterProvider);
    }

    /**
     * Each call runs the activity injector, which asks the presenter provider for a presenter at
     * that moment.
     */
    @Override
    public void inject(VideoDetailActivity activity) {

        videoDetailActivityMembersInjector.injectMembers(activity);
    }


    public static final class Builder {
        private VideoDetailPresenterModule videoDetailPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }


        /**
         * Both inputs are required. A builder given only appComponent throws IllegalStateException
         * naming VideoDetailPresenterModule, and because the module is checked first, a builder
         * given neither also names the module.
         */
        public VideoDetailComponent build() {
            if (videoDetailPresenterModule == null) {
                throw new IllegalStateException(VideoDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoDetailComponent(this);
        }


        /**
         * A null module is rejected here with a NullPointerException, before build is reached.
         */
        public Builder videoDetailPresenterModule(VideoDetailPresenterModule videoDetailPresenterModule) {
            this.videoDetailPresenterModule = Preconditions.checkNotNull(videoDetailPresenterModule);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
