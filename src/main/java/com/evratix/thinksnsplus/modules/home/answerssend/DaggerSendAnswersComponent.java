/*
 * Dagger component that wires the send-answers screen. It takes the application and service
 * manager from the app component and builds two repositories on that service manager. It then
 * assembles the presenter, and the activity injector, around the view supplied by
 * SendAnswersPresenterModule. initialize builds the provider chain once, in dependency order, and
 * inject then sets the presenter on the activity. The Builder must receive both the module and the
 * app component, or build throws.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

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

public final class DaggerSendAnswersComponent implements SendAnswersComponent {
    /**
     * These fields form a provider chain, and each one is built in initialize from the fields set
     * before it.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private MembersInjector<SendAnswersPresenter> sendAnswersPresenterMembersInjector;

    private Provider<SendAnswersContract.View> provideExchangeContractViewProvider;

    private Provider<SendAnswersPresenter> sendAnswersPresenterProvider;

    private MembersInjector<SendAnswersActivity> sendAnswersActivityMembersInjector;

    private DaggerSendAnswersComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each get asks the app component again; this wrapper caches nothing and throws if the
        // component returns null.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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

        // Both repositories are built from the same service manager provider and are not wrapped
        // in any caching provider here.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

        // The presenter injector receives the context, dynamic repository and upload repository
        // providers, in that order.
        this.sendAnswersPresenterMembersInjector =
                SendAnswersPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

        this.provideExchangeContractViewProvider =
                SendAnswersPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.sendAnswersPresenterModule);

        // Combines the injector with the view provider, so each presenter is constructed with the
        // view and then member-injected.
        this.sendAnswersPresenterProvider =
                SendAnswersPresenter_Factory.create(
                        sendAnswersPresenterMembersInjector, provideExchangeContractViewProvider);

        this.sendAnswersActivityMembersInjector =
                SendAnswersActivity_MembersInjector.create(sendAnswersPresenterProvider);
    }

    @Override
    public void inject(SendAnswersActivity sendAnswersActivity) {
        // Sets the activity's presenter from the presenter provider built in initialize.
        sendAnswersActivityMembersInjector.injectMembers(sendAnswersActivity);
    }

    public static final class Builder {
        private SendAnswersPresenterModule sendAnswersPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        public SendAnswersComponent build() {
            // The module is checked first, so when both parts are missing only the module is named
            // in the error.
            if (sendAnswersPresenterModule == null) {
                throw new IllegalStateException(
                        SendAnswersPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSendAnswersComponent(this);
        }

        public Builder sendAnswersPresenterModule(SendAnswersPresenterModule
                                                          sendAnswersPresenterModule) {
            // The setters reject null at once, so build's checks only catch parts that were never
            // set.
            this.sendAnswersPresenterModule = Preconditions.checkNotNull(sendAnswersPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
