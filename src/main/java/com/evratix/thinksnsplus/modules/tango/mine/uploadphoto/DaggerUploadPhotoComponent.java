/*
 * Wires the upload-photo screen's objects from an AppComponent and an UploadPhotoPresenterModule.
 * The Builder demands both before build(), and the constructor then runs initialize once.
 * initialize chains the providers: the service manager feeds both repositories, those repositories
 * and the application feed the presenter's members injector, and that injector plus the module's
 * view feed the presenter factory. After construction, inject(activity) is the only entry point,
 * and it pushes a presenter into the activity.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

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

public final class DaggerUploadPhotoComponent implements UploadPhotoComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private MembersInjector<UploadPhotoPresenter> uploadPhotoPresenterMembersInjector;

    /**
     * Supplies the View taken from the module given to the Builder, which UploadPhotoActivity
     * fills with the fragment it hosts.
     */
    private Provider<UploadPhotoContract.View> provideExchangeContractViewProvider;

    private Provider<UploadPhotoPresenter> uploadPhotoPresenterProvider;

    private MembersInjector<UploadPhotoActivity> uploadPhotoActivityMembersInjector;

    private DaggerUploadPhotoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters because each provider is built from fields assigned above
     * it. Moving a line above one it reads would hand a null provider to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    // The anonymous factory captures builder.appComponent once. On every get() it
                    // calls Application() and turns a null return into a NullPointerException
                    // carrying the given message.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Works like the application provider, but for serviceManager(), which is shared by both
        // repository factories below.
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

        this.upLoadRepositoryProvider =
                UpLoadRepository_Factory.create(serviceManagerProvider);

        // The presenter's members injector receives the application, BaseDynamicRepository and
        // UpLoadRepository providers, so those values are set on the presenter after its
        // constructor has run.
        this.uploadPhotoPresenterMembersInjector =
                UploadPhotoPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

        this.provideExchangeContractViewProvider =
                UploadPhotoPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.uploadPhotoPresenterModule);

        // The presenter factory pairs the members injector with the view provider, which matches
        // the presenter's @Inject constructor that takes the View.
        this.uploadPhotoPresenterProvider =
                UploadPhotoPresenter_Factory.create(
                        uploadPhotoPresenterMembersInjector, provideExchangeContractViewProvider);

        this.uploadPhotoActivityMembersInjector =
                UploadPhotoActivity_MembersInjector.create(uploadPhotoPresenterProvider);
    }

    @Override
    public void inject(UploadPhotoActivity activity) {
        // The only work done per injection is handing the activity to the members injector built
        // in initialize.
        uploadPhotoActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private UploadPhotoPresenterModule uploadPhotoPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, then appComponent. Each missing one raises an
         * IllegalStateException that names its class, so with neither set only the module is
         * reported.
         */
        public UploadPhotoComponent build() {
            if (uploadPhotoPresenterModule == null) {
                throw new IllegalStateException(
                        UploadPhotoPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUploadPhotoComponent(this);
        }

        public Builder uploadPhotoPresenterModule(
                UploadPhotoPresenterModule uploadPhotoPresenterModule) {
            // A null module is rejected here by checkNotNull rather than later in build().
            this.uploadPhotoPresenterModule = Preconditions.checkNotNull(uploadPhotoPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails immediately here, so build() only ever sees a non-null or
            // unset value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
