/*
 * Dagger component that wires the question-sending screen. It builds a chain of providers once in
 * initialize and uses that chain to inject the presenter into a SendQuestionsActivity. The
 * application and ServiceManager come from the parent AppComponent, and the ServiceManager feeds
 * both repositories. The repositories and application feed the presenter's members injector, while
 * the module supplies the view. Instances are made through the Builder, which requires both the
 * module and the AppComponent to be set.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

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

public final class DaggerSendQuestionsComponent implements SendQuestionsComponent {
    private MembersInjector<SendQuestionsActivity> sendQuestionsActivityMembersInjector;
    private MembersInjector<SendQuestionsPresenter> sendQuestionsPresenterMembersInjector;
    private Provider<SendQuestionsPresenter> sendQuestionsPresenterProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<SendQuestionsContract.View> provideExchangeContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private DaggerSendQuestionsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from ones assigned above it, so these assignments must keep this
     * order; moving one earlier would capture a null provider.
     */
    private void initialize(final Builder builder) {
        // Every get call asks the AppComponent again, with no caching here, and fails with
        // NullPointerException if the component returns null.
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
        // Both repository factories share the same ServiceManager provider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
        this.sendQuestionsPresenterMembersInjector = SendQuestionsPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
        this.provideExchangeContractViewProvider = SendQuestionsPresenterModule_ProvideExchangeContractViewFactory.create(builder.sendQuestionsPresenterModule);
        // Combines the view from the module with the members injector, so each presenter this
        // yields is both constructed and field-injected.
        this.sendQuestionsPresenterProvider = SendQuestionsPresenter_Factory.create(sendQuestionsPresenterMembersInjector, provideExchangeContractViewProvider);
        this.sendQuestionsActivityMembersInjector = SendQuestionsActivity_MembersInjector.create(sendQuestionsPresenterProvider);
    }

    /**
     * The activity's members injector requests a presenter from sendQuestionsPresenterProvider and
     * hands it to the activity.
     */
    @Override
    public void inject(SendQuestionsActivity activity) {
        sendQuestionsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SendQuestionsPresenterModule sendQuestionsPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Missing dependencies are reported here with an IllegalStateException that names the
         * class, so build must come after both setters.
         */
        public SendQuestionsComponent build() {
            if (sendQuestionsPresenterModule == null) {
                throw new IllegalStateException(SendQuestionsPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSendQuestionsComponent(this);
        }

        public Builder sendQuestionsPresenterModule(SendQuestionsPresenterModule sendQuestionsPresenterModule) {
            // A null argument is rejected at once with NullPointerException instead of waiting for
            // build.
            this.sendQuestionsPresenterModule = Preconditions.checkNotNull(sendQuestionsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
