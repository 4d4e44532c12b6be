/*
 * Builds the object graph for the customer service screen. The Builder collects an AppComponent
 * and a CustomerServicePresenterModule, and the constructor wires a chain of providers once. The
 * inject method then hands a CustomerServiceActivity its presenter through that chain. Application
 * and ServiceManager come from the AppComponent, and both repositories are created from the
 * ServiceManager provider. The presenter is assembled from the module's view, the ToolsRepository
 * and a members injector that fills in the Application and BaseDynamicRepository. build must
 * succeed, with both inputs set, before any injection can happen.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerServiceComponent implements CustomerServiceComponent {
    private MembersInjector<CustomerServiceActivity> customerServiceActivityMembersInjector;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector;

    private Provider<CustomerServiceContract.View> provideCustomerServiceContractViewProvider;

    private Provider<ToolsRepository> toolsRepositoryProvider;

    private Provider<CustomerServicePresenter> customerServicePresenterProvider;

    private DaggerCustomerServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these assignments matters because each provider is passed as an argument to the
     * ones created after it. Moving a line above the provider it uses would hand a null field into
     * that factory.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    // The AppComponent is read from the builder when this factory object is
                    // created, so the factory keeps its own reference from then on.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // The Application is fetched from the AppComponent on each get call rather
                        // than cached here. A null result fails at once with an exception instead
                        // of flowing into the presenter.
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
                        // A null ServiceManager is likewise rejected here, before either
                        // repository factory can receive it.
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // These are the presenter fields filled in after construction: the Application and the
        // BaseDynamicRepository.
        this.customerServicePresenterMembersInjector =
                CustomerServicePresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider);

        this.provideCustomerServiceContractViewProvider =
                CustomerServicePresenterModule_ProvideCustomerServiceContractViewFactory.create(
                        builder.customerServicePresenterModule);

        this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);

        // Combines the members injector, the view supplied through the builder's module and the
        // ToolsRepository into the presenter provider.
        this.customerServicePresenterProvider =
                CustomerServicePresenter_Factory.create(
                        customerServicePresenterMembersInjector,
                        provideCustomerServiceContractViewProvider,
                        toolsRepositoryProvider);

        this.customerServiceActivityMembersInjector =
                CustomerServiceActivity_MembersInjector.create(customerServicePresenterProvider);
    }

    /**
     * Injecting an activity asks the presenter provider for a presenter and sets it on the
     * activity through the activity's members injector.
     */
    @Override
    public void inject(CustomerServiceActivity activity) {
        customerServiceActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private CustomerServicePresenterModule customerServicePresenterModule;

        private Builder() {
        }

        /**
         * Both inputs are required, and a missing one raises IllegalStateException naming its
         * class. The module is checked first, so when neither is set the message names the module.
         */
        public CustomerServiceComponent build() {
            if (customerServicePresenterModule == null) {
                throw new IllegalStateException(
                        CustomerServicePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomerServiceComponent(this);
        }

        public Builder customerServicePresenterModule(
                CustomerServicePresenterModule customerServicePresenterModule) {
            // Null is rejected when the setter is called, so the checks in build only catch
            // setters that were never called.
            this.customerServicePresenterModule = Preconditions.checkNotNull(customerServicePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
