/*
 * Wires the keyboard screen's objects from a presenter module and an app-level component, then
 * injects a fragment on request. The builder requires both parts. Initialize turns the app
 * component's application and service manager into providers, builds the repository factory from
 * the service manager, and feeds the context and repository into the presenter's members injector.
 * It combines that injector with the module's view provider into the presenter factory and hands
 * that factory to the fragment's injector. Each inject call therefore yields a fresh presenter
 * whose view is the one given to the module.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApx2KeyBoardComponent implements Apx2KeyBoardComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<Apx2KeyBoardPresenter> apx2KeyBoardPresenterMembersInjector;

    private Provider<Apx2KeyBoardContract.View> providePurchaseHistoryContractViewProvider;

    private Provider<Apx2KeyBoardPresenter> apx2KeyBoardPresenterProvider;

    private MembersInjector<Apx2KeyBoardFragment> apx2KeyBoardFragmentMembersInjector;

    private DaggerApx2KeyBoardComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from fields assigned above it, so moving a step
     * earlier would pass a still-null field into create.
     */
    private void initialize(final Builder builder) {

        // Wraps the app component's Application accessor; a null from that accessor surfaces as a
        // NullPointerException when a presenter is injected, not when the component is built.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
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

        this.apx2KeyBoardPresenterMembersInjector =
                Apx2KeyBoardPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        this.providePurchaseHistoryContractViewProvider =
                Apx2KeyBoardPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
                        builder.apx2KeyBoardPresenterModule);

        this.apx2KeyBoardPresenterProvider =
                Apx2KeyBoardPresenter_Factory.create(
                        apx2KeyBoardPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

        this.apx2KeyBoardFragmentMembersInjector =
                Apx2KeyBoardFragment_MembersInjector.create(apx2KeyBoardPresenterProvider);
    }

    /**
     * Runs the whole chain for one fragment: a new presenter is built, its base fields are
     * injected, and it is stored in the fragment's field.
     */
    @Override
    public void inject(Apx2KeyBoardFragment apx2KeyBoardFragment) {
        apx2KeyBoardFragmentMembersInjector.injectMembers(apx2KeyBoardFragment);
    }

    public static final class Builder {
        private Apx2KeyBoardPresenterModule apx2KeyBoardPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Apx2KeyBoardComponent build() {
            // Both parts are mandatory; building without either throws IllegalStateException
            // naming the missing class, so calling build after only appComponent(...) reports the
            // module.
            if (apx2KeyBoardPresenterModule == null) {
                throw new IllegalStateException(Apx2KeyBoardPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerApx2KeyBoardComponent(this);
        }

        public Builder apx2KeyBoardPresenterModule(Apx2KeyBoardPresenterModule apx2KeyBoardPresenterModule) {
            // The setters reject null at once, so a later build failure can only mean a setter was
            // never called.
            this.apx2KeyBoardPresenterModule = Preconditions.checkNotNull(apx2KeyBoardPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
