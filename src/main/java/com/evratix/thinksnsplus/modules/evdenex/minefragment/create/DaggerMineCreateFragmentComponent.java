/*
 * Builds the object graph that gives a MineCreateFragment its presenter, drawing the Application
 * and ServiceManager from a parent AppComponent and the view from a MineCreatePresenterModule. The
 * Builder requires both inputs before construction, then initialize wires providers in dependency
 * order: ServiceManager feeds the repository factory, Application and repository feed the
 * presenter members injector, and that injector plus the module's view provider feed the presenter
 * factory. A call to inject asks the fragment injector to pull a presenter through that chain and
 * store it on the fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineCreateFragmentComponent implements
        MineCreateFragmentComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MineCreatePresenter> mineCreatePresenterMembersInjector;

    private Provider<MineCreateContract.View> providePurchaseHistoryContractViewProvider;

    private Provider<MineCreatePresenter> mineCreatePresenterProvider;

    private MembersInjector<MineCreateFragment> mineCreateFragmentMembersInjector;

    private DaggerMineCreateFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get() calls the parent component again rather than caching, and a null from it
        // fails with NullPointerException instead of reaching the presenter.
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

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // serviceManagerProvider must already be assigned here, because its current reference is
        // passed in; moving this line above it would hand the factory null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.mineCreatePresenterMembersInjector =
                MineCreatePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.providePurchaseHistoryContractViewProvider = MineCreatePresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.mineCreatePresenterModule);

        // No caching provider wraps this factory, so each get() constructs a new presenter; this
        // component reads it once per inject call.
        this.mineCreatePresenterProvider = MineCreatePresenter_Factory.create(mineCreatePresenterMembersInjector, providePurchaseHistoryContractViewProvider);


        this.mineCreateFragmentMembersInjector =
                MineCreateFragment_MembersInjector.create(mineCreatePresenterProvider);
    }

    @Override
    public void inject(Object fragment) {
        // The cast is unchecked, so passing anything other than a MineCreateFragment throws
        // ClassCastException.
        inject((MineCreateFragment) fragment);
    }

    @Override
    public void inject(MineCreateFragment fragment) {
        mineCreateFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MineCreatePresenterModule mineCreatePresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both setters must be called first; the module is checked before the AppComponent, so
         * when both are missing the message names the module.
         */
        public MineCreateFragmentComponent build() {
            if (mineCreatePresenterModule == null) {
                throw new IllegalStateException(
                        MineCreatePresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineCreateFragmentComponent(this);
        }

        public Builder mineCreatePresenterModule(MineCreatePresenterModule mineCreatePresenterModule) {
            this.mineCreatePresenterModule = Preconditions.checkNotNull(mineCreatePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
