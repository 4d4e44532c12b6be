/*
 * Wires the dependencies of an H5PageActivity. The Builder gathers the presenter module and the
 * app-wide AppComponent, and build() refuses to go on unless both are set. initialize() then
 * chains the providers: the Application and ServiceManager come from AppComponent, and the
 * ServiceManager feeds the repository factory. Those two, plus the view supplied by the module,
 * feed the presenter provider. inject() hands the activity to a members injector that sets its
 * presenter from that provider. Each provider is assigned only after the providers it is built
 * from.
 */
package com.evratix.thinksnsplus.modules.webview;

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
public final class DaggerH5PageComponent implements H5PageComponent {
    public Provider<Application> getApplicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public MembersInjector<H5PagePresenter> h5PagePresenterMembersInjector;

    public Provider<H5PageContract.View> provideExchangeMemberContractViewProvider;

    public Provider<H5PagePresenter> h5PagePresenterProvider;

    public MembersInjector<H5PageActivity> h5PageActivityMembersInjector;

    private DaggerH5PageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The anonymous Factory keeps the AppComponent held by the builder at this point. Every
        // get() asks that component again, and a null answer throws with the message below instead
        // of passing null on.
        this.getApplicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // This needs serviceManagerProvider already assigned. Created earlier, the factory would
        // receive null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The presenter injector gets the Application and repository providers so it can fill
        // presenter fields after construction.
        this.h5PagePresenterMembersInjector =
                H5PagePresenter_MembersInjector.create(
                        getApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeMemberContractViewProvider =
                H5PagePresenterModule_ProvideExchangeMemberContractViewFactory.create(
                        builder.h5PagePresenterModule);

        // The presenter provider depends on both the injector and the view provider, so it must
        // come after both.
        this.h5PagePresenterProvider =
                H5PagePresenter_Factory.create(
                        h5PagePresenterMembersInjector,
                        provideExchangeMemberContractViewProvider);

        this.h5PageActivityMembersInjector =
                H5PageActivity_MembersInjector.create(h5PagePresenterProvider);
    }

    @Override
    public void inject(H5PageActivity h5PageActivity) {
        h5PageActivityMembersInjector.injectMembers(h5PageActivity);
    }

    public static final class Builder {
        public H5PagePresenterModule h5PagePresenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public H5PageComponent build() {
            // A missing module or component fails here with the missing type's name, so no
            // half-configured component is ever built.
            if (h5PagePresenterModule == null) {
                throw new IllegalStateException(H5PagePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerH5PageComponent(this);
        }

        public Builder h5PagePresenterModule(
                H5PagePresenterModule h5PagePresenterModule) {
            // The setters reject null at once, so a null passed in never reaches the checks in
            // build().
            this.h5PagePresenterModule = Preconditions.checkNotNull(h5PagePresenterModule);
            return this;
        }

        public Builder appComponent(
                AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
