/*
 * Assembles the object graph for the edit-answers screen and uses it to fill an
 * EditAnswersActivity. The Builder collects an EditAnswersPresenterModule and an AppComponent, and
 * build refuses to go on unless both are set. initialize then chains providers: Application and
 * ServiceManager come from the AppComponent, both repositories are made from that one
 * ServiceManager provider, and those feed the presenter's members injector. That injector and the
 * module's view provider make the presenter factory that the activity injector uses. None of these
 * providers is wrapped in a cache here, so each request for a presenter goes back through the
 * chain.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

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

public final class DaggerEditAnswersComponent implements EditAnswersComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private MembersInjector<EditAnswersPresenter> editAnswersPresenterMembersInjector;

    private Provider<EditAnswersContract.View> provideExchangeContractViewProvider;

    private Provider<EditAnswersPresenter> editAnswersPresenterProvider;

    private MembersInjector<EditAnswersActivity> editAnswersActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The AppComponent is copied from the builder when initialize runs, and every get asks it
        // again; a null result fails with the message below rather than passing null on.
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

        // Providers must be assigned in this order: each create call captures the provider objects
        // assigned above it, so moving a line up would hand it a still-null field.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

        this.editAnswersPresenterMembersInjector = EditAnswersPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

        this.provideExchangeContractViewProvider = EditAnswersPresenterModule_ProvideExchangeContractViewFactory.create(builder.editAnswersPresenterModule);

        // EditAnswersPresenter_Factory builds a new presenter on each get, so every injection
        // receives its own instance.
        this.editAnswersPresenterProvider = EditAnswersPresenter_Factory.create(editAnswersPresenterMembersInjector,provideExchangeContractViewProvider);

        this.editAnswersActivityMembersInjector = EditAnswersActivity_MembersInjector.create(editAnswersPresenterProvider);
    }

    private DaggerEditAnswersComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(EditAnswersActivity activity) {
        editAnswersActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private EditAnswersPresenterModule editAnswersPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public EditAnswersComponent build() {
            // Both checks run before construction, so a half-configured builder fails here with
            // IllegalStateException instead of later inside a provider.
            if (editAnswersPresenterModule == null) {
                throw new IllegalStateException(EditAnswersPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditAnswersComponent(this);
        }

        public Builder editAnswersPresenterModule(EditAnswersPresenterModule editAnswersPresenterModule) {
            // A null module is rejected at once by checkNotNull, not deferred to build.
            this.editAnswersPresenterModule = Preconditions.checkNotNull(editAnswersPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
