/*
 * Builds the object graph for SVListFragment by hand-wired providers. Application and
 * ServiceManager are pulled from the parent AppComponent on each request. The ServiceManager feeds
 * a BaseDynamicRepository factory. That repository and the Application are injected into an
 * SVListPresenter whose view comes from SVPresenterModule. The fragment's injector receives the
 * presenter provider. The Builder needs both the module and the AppComponent before build, and
 * initialize runs in the constructor so every provider exists before inject is called.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSVListComponent implements SVListComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<SVListPresenter> sVListPresenterMembersInjector;

    /**
     * Supplies the SVListContract.View taken from the module given to the Builder.
     */
    private Provider<SVListContract.View> provideMoneyContractViewProvider;

    private Provider<SVListPresenter> sVListPresenterProvider;

    private MembersInjector<SVListFragment> sVListFragmentMembersInjector;

    private DaggerSVListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get asks the AppComponent again; a null from it fails here with this message
        // instead of later inside the presenter.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The repository depends only on the ServiceManager provider assigned just above.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.sVListPresenterMembersInjector =
                SVListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideMoneyContractViewProvider =
                SVPresenterModule_ProvideMoneyContractViewFactory.create(builder.sVPresenterModule);

        // The presenter factory gets both the view provider and the members injector, which sets
        // Application and repository on the presenter it creates.
        this.sVListPresenterProvider = SVListPresenter_Factory.create(
                sVListPresenterMembersInjector, provideMoneyContractViewProvider);

        this.sVListFragmentMembersInjector =
                SVListFragment_MembersInjector.create(sVListPresenterProvider);
    }

    @Override
    public void inject(SVListFragment fragment) {
        // Fills the fragment's injected fields, including its presenter, from the providers built
        // in initialize.
        sVListFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private SVPresenterModule sVPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; a missing one throws IllegalStateException naming the missing
         * type's canonical name.
         */
        public SVListComponent build() {
            if (sVPresenterModule == null) {
                throw new IllegalStateException(SVPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSVListComponent(this);
        }

        public Builder sVPresenterModule(SVPresenterModule sVPresenterModule) {
            // A null module is rejected at once by checkNotNull, not deferred to build.
            this.sVPresenterModule = Preconditions.checkNotNull(sVPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
