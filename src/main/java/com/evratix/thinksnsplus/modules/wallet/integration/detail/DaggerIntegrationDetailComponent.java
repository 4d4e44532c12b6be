/*
 * Wires the integration detail screen by building a graph of providers once, from an AppComponent
 * and an IntegrationDetailPresenterModule, and then using that graph to fill an
 * IntegrationDetailListFragment. Application and ServiceManager come from the AppComponent. The
 * service manager feeds both repositories, which are injected, together with the application, into
 * a presenter built around the module's contract view. That presenter provider in turn feeds the
 * fragment injector. Get an instance through builder(), set both dependencies, and call build()
 * before calling inject.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntegrationDetailComponent implements IntegrationDetailComponent {
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<IntegrationDetailPresenter> integrationDetailPresenterProvider;

    private MembersInjector<IntegrationDetailPresenter> integrationDetailPresenterMembersInjector;

    private Provider<IntegrationDetailContract.View> provideContractView$app_releaseProvider;

    private MembersInjector<IntegrationDetailListFragment> integrationDetailListFragmentMembersInjector;

    private Provider<BillRepository> billRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<Application> ApplicationProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both
     * dependencies.
     */
    private DaggerIntegrationDetailComponent(Builder builder)  {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.ApplicationProvider = new Factory<Application>(){
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Each get() asks the AppComponent again and throws if it returns null; nothing is
                // cached here.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>(){
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Both repositories share this same service manager provider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

        this.integrationDetailPresenterMembersInjector =
                IntegrationDetailPresenter_MembersInjector.create((Provider) ApplicationProvider, (Provider) baseDynamicRepositoryProvider, (Provider) billRepositoryProvider);

        this.provideContractView$app_releaseProvider =
                IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory.create(builder.integrationDetailPresenterModule);

        this.integrationDetailPresenterProvider =
                IntegrationDetailPresenter_Factory.create(integrationDetailPresenterMembersInjector, (Provider) provideContractView$app_releaseProvider);

        this.integrationDetailListFragmentMembersInjector =
                IntegrationDetailListFragment_MembersInjector.create((Provider) integrationDetailPresenterProvider);
    }

    @Override
    public void inject(IntegrationDetailListFragment integrationdetaillistfragment) {
        // Each call builds a fresh presenter through IntegrationDetailPresenter_Factory, which
        // creates a new instance on every get(), and assigns it to the fragment.
        integrationDetailListFragmentMembersInjector.injectMembers(integrationdetaillistfragment);
    }

    public static final class Builder {
        private IntegrationDetailPresenterModule integrationDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        public IntegrationDetailComponent build() {
            // Both dependencies are required, and build() fails at once with the missing type's
            // name rather than later during injection.
            if (integrationDetailPresenterModule == null) {
                throw new IllegalStateException(IntegrationDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIntegrationDetailComponent(this);
        }

        public Builder integrationDetailPresenterModule(IntegrationDetailPresenterModule integrationDetailPresenterModule) {
            // Null arguments are rejected here, so build() only has to detect a setter that was
            // never called.
            this.integrationDetailPresenterModule = Preconditions.checkNotNull(integrationDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
