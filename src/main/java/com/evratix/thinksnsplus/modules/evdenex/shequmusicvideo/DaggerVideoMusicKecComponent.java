/*
 * Builds the object graph for the video and music screen. The Builder collects an AppComponent and
 * a VideoMusicKecPresenterModule. initialize then wires providers: the application and the service
 * manager come from the AppComponent, the repository is built from the service manager, and the
 * presenter is built from the module's view before the application and repository are injected
 * into it. inject hands that presenter provider to the activity's members injector. Both builder
 * inputs must be set before build, or build throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoMusicKecComponent implements VideoMusicKecComponent
{
    private Provider<Application> applicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private MembersInjector<VideoMusicKecActivity> videoMusicKecActivityMembersInjector;
    private MembersInjector<VideoMusicKecPresenter> videoMusicKecPresenterMembersInjector;
    private Provider<VideoMusicKecPresenter> videoMusicKecPresenterProvider;
    private Provider<VideoMusicKecContract.View> provideExchangeContractViewProvider;
    private DaggerVideoMusicKecComponent(Builder builder)
    {
        initialize(builder);
    }
    public static Builder builder()
    {
        return new Builder();
    }
    private void initialize(final Builder builder)
    {
        // Each anonymous factory keeps the builder's AppComponent and asks it again on every get
        // call. A null result is turned into a NullPointerException carrying the given message.
        this.applicationProvider = new Factory<Application>()
        {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public Application get()
            {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>()
        {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public ServiceManager get()
            {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The order of assignments matters here: create receives the current value of
        // serviceManagerProvider, so that field must already be set, or the repository factory
        // would hold null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter's members injector gets the application and repository providers, so those
        // two must be assigned above this line.
        this.videoMusicKecPresenterMembersInjector =
                VideoMusicKecPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                VideoMusicKecPresenterModule_ProvideExchangeContractViewFactory.create(builder.videoMusicKecPresenterModule);
        // The presenter provider is a plain factory with no caching, so each get builds a new
        // presenter with its members injected.
        this.videoMusicKecPresenterProvider =
                VideoMusicKecPresenter_Factory.create(videoMusicKecPresenterMembersInjector, provideExchangeContractViewProvider);

        this.videoMusicKecActivityMembersInjector =
                VideoMusicKecActivity_MembersInjector.create(videoMusicKecPresenterProvider);
    }
    @Override
    public void inject(VideoMusicKecActivity activity)
    {
        // Any presenter field injection goes through the provider chain wired in initialize.
        videoMusicKecActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder
    {
        private AppComponent appComponent;
        private VideoMusicKecPresenterModule videoMusicKecPresenterModule;

        private Builder()
        {
        }
        public VideoMusicKecComponent build()
        {
            // The module is checked before the AppComponent, so when both are missing the error
            // names the module.
            if (videoMusicKecPresenterModule == null)
            {
                throw new IllegalStateException(VideoMusicKecPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null)
            {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoMusicKecComponent(this);
        }
        public Builder videoMusicKecPresenterModule(VideoMusicKecPresenterModule videoMusicKecPresenterModule)
        {
            // Both setters reject null right away through checkNotNull, so a null never reaches
            // the null checks in build.
            this.videoMusicKecPresenterModule = Preconditions.checkNotNull(videoMusicKecPresenterModule);
            return this;
        }
        public Builder appComponent(AppComponent appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
