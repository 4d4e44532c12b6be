/*
 * Wires the face-hint screen's object graph from an AppComponent and a FaceHintPresenterModule,
 * then injects a FaceHintActivity. The Builder collects both inputs and builds only when both are
 * set. The constructor runs initialize once, which chains the providers: the application and
 * ServiceManager come from the AppComponent, both repositories are built over that ServiceManager,
 * and the presenter factory combines the module's view with a members injector for those
 * dependencies. inject hands the activity to a members injector that pulls a presenter from this
 * chain.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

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

public final class DaggerFaceHintComponent implements FaceHintComponent {
    /**
     * Every provider field is assigned once in initialize and never reassigned; the presenter
     * provider at the end of the chain builds a new FaceHintPresenter on each get.
     */
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<FaceHintActivity> faceHintActivityMembersInjector;
    private MembersInjector<FaceHintPresenter> faceHintPresenterMembersInjector;
    private Provider<FaceHintPresenter> faceHintPresenterProvider;
    private Provider<FaceHintContract.View> provideExchangeContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private FaceHintPresenterModule faceHintPresenterModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull rejects null here, so a null AppComponent fails when it is set rather
            // than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FaceHintComponent build() {
            // The module is checked before the AppComponent, so when both are missing the error
            // names the module.
            if (this.faceHintPresenterModule == null) {
                throw new IllegalStateException(FaceHintPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerFaceHintComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder faceHintPresenterModule(FaceHintPresenterModule faceHintPresenterModule) {
            this.faceHintPresenterModule = Preconditions.checkNotNull(faceHintPresenterModule);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerFaceHintComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // Asks the AppComponent on every get, and throws NullPointerException with this message if
        // the component returns null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Both repositories share the one ServiceManager provider, so they can only be created
        // after it is assigned above.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(this.serviceManagerProvider);
        this.faceHintPresenterMembersInjector = FaceHintPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider, this.upLoadRepositoryProvider);
        // Wraps the module the activity passed in, so the presenter's view is whatever fragment
        // was given to that module.
        this.provideExchangeContractViewProvider = FaceHintPresenterModule_ProvideExchangeContractViewFactory.create(builder.faceHintPresenterModule);
        // Needs both the members injector and the view provider, which is why it is created after
        // them.
        this.faceHintPresenterProvider = FaceHintPresenter_Factory.create(this.faceHintPresenterMembersInjector, this.provideExchangeContractViewProvider);
        // Created last because it depends on the presenter provider, which in turn depends on
        // every provider above.
        this.faceHintActivityMembersInjector = FaceHintActivity_MembersInjector.create(this.faceHintPresenterProvider);
    }

    @Override
    public void inject(FaceHintActivity faceHintActivity) {
        // Each inject call runs the chain again, so each injected activity receives a freshly
        // built presenter.
        this.faceHintActivityMembersInjector.injectMembers(faceHintActivity);
    }
}
