/*
 * Wires the shipping-address screen's objects with Dagger. The Builder collects an AppComponent
 * and a module holding the screen's view, and initialize chains them into providers. The
 * AppComponent supplies the Application and ServiceManager. The ServiceManager feeds a
 * BaseDynamicRepository factory, and those two values plus the module's view feed the presenter
 * factory. inject hands the activity to a members injector that pulls a presenter from that chain.
 * No provider here caches, so each injection builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShippingAddressComponent implements ShippingAddressComponent {
    /**
     * These providers and injectors are assigned once in initialize and only read after that. The
     * order of the assignments matters, not the order of these fields.
     */
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<ShippingAddressContract.View> provideShippingAddressContractViewProvider;

    private Provider<ShippingAddressPresenter> shippingAddressPresenterProvider;

    private MembersInjector<ShippingAddressActivity> shippingAddressActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerShippingAddressComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each anonymous Factory captures the AppComponent and asks it on every get. A null result
        // throws NullPointerException at once instead of entering the graph.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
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

        // This must come after serviceManagerProvider is assigned. Reordering these steps would
        // pass null into the repository factory.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.shippingAddressPresenterMembersInjector =
                ShippingAddressPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideShippingAddressContractViewProvider =
                ShippingAddressPresenterModule_ProvideShippingAddressContractViewFactory.create(
                        builder.shippingAddressPresenterModule);

        // Needs both the presenter's members injector and the view provider, so it has to follow
        // both assignments.
        this.shippingAddressPresenterProvider =
                ShippingAddressPresenter_Factory.create(
                        shippingAddressPresenterMembersInjector, provideShippingAddressContractViewProvider);

        this.shippingAddressActivityMembersInjector =
                ShippingAddressActivity_MembersInjector.create(shippingAddressPresenterProvider);
    }

    /**
     * Called from the activity's componentInject. It sets the presenter field, and each call
     * yields a newly built presenter.
     */
    @Override
    public void inject(ShippingAddressActivity activity) {
        shippingAddressActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ShippingAddressPresenterModule shippingAddressPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing module or AppComponent throws IllegalStateException naming the absent type,
         * rather than failing later inside a provider.
         */
        public ShippingAddressComponent build() {
            if (shippingAddressPresenterModule == null) {
                throw new IllegalStateException(
                        ShippingAddressPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShippingAddressComponent(this);
        }

        /**
         * Both setters reject null at once and return this for chaining. A repeated call replaces
         * the earlier value.
         */
        public Builder shippingAddressPresenterModule(
                ShippingAddressPresenterModule shippingAddressPresenterModule) {
            this.shippingAddressPresenterModule =
                    Preconditions.checkNotNull(shippingAddressPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
