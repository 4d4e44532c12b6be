/*
 * Assembles the providers that give QAColletListFragment its presenter, once per component, in the
 * constructor. Application and ServiceManager are read from the AppComponent through small Factory
 * wrappers, and the ServiceManager feeds a BaseDynamicRepository factory. The Application and the
 * repository fill the presenter's inherited members, while QAColletListPresenterModule supplies
 * the contract View. The presenter provider is memoized, so every fragment injected through one
 * component instance shares one presenter, created on first request.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that builds the collected Q&A list fragment's presenter from the app-wide
 * AppComponent and QAColletListPresenterModule.
 */
public final class DaggerQAColletListComponent implements QAColletListComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<QAColletListPresenter> qAColletListPresenterMembersInjector;

    private Provider<QAColletListContract.View> provideExchangeContractViewProvider;

    private Provider<QAColletListPresenter> qAColletListPresenterProvider;

    private MembersInjector<QAColletListFragment> qAColletListFragmentMembersInjector;

    private DaggerQAColletListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create call captures the value a field
     * holds at that moment.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            // The AppComponent is captured when the wrapper is built, so the wrapper keeps it even
            // if the Builder is changed afterwards.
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
                // Each get goes back to the AppComponent rather than caching, and a null
                // ServiceManager throws a NullPointerException with this message.
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.qAColletListPresenterMembersInjector = QAColletListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                QAColletListPresenterModule_ProvideExchangeContractViewFactory.create(builder.qAColletListPresenterModule);
        // DoubleCheck creates the presenter on the first get and returns that same instance
        // afterwards, thread-safely. Injecting a second fragment with this component therefore
        // reuses the first presenter and the View it was built with.
        this.qAColletListPresenterProvider = DoubleCheck.provider(QAColletListPresenter_Factory.create(qAColletListPresenterMembersInjector, provideExchangeContractViewProvider));
        this.qAColletListFragmentMembersInjector = QAColletListFragment_MembersInjector.create(qAColletListPresenterProvider);
    }

    @Override
    public void inject(QAColletListFragment qAColletListFragment) {
        qAColletListFragmentMembersInjector.injectMembers(qAColletListFragment);
    }

    public static final class Builder {
        private QAColletListPresenterModule qAColletListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public QAColletListComponent build() {
            // The module is checked before the AppComponent, so with both unset only the module's
            // canonical name appears in the message.
            if (qAColletListPresenterModule == null) {
                throw new IllegalStateException(QAColletListPresenterModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQAColletListComponent(this);
        }

        public Builder qAColletListPresenterModule(QAColletListPresenterModule qAColletListPresenterModule) {
            // A null argument is rejected at once by checkNotNull with a NullPointerException,
            // which leaves build's checks to catch only setters that were never called.
            this.qAColletListPresenterModule = Preconditions.checkNotNull(qAColletListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
