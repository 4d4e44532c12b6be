/*
 * Connects DrarolioCommentContainerActivity to its presenter. The Builder collects an AppComponent
 * and a presenter module, build checks both, and initialize chains the providers. Application and
 * ServiceManager come from the AppComponent, the repository is made from ServiceManager, and the
 * presenter is made from the module's view plus the injected context and repository. inject then
 * stores a newly built presenter in the activity on every call.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrarolioCommentContainerComponent implements DrarolioCommentContainerComponent {
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<DrarolioCommentContainerPresenter>
    drarolioCommentContainerPresenterMembersInjector;

    private Provider<DrarolioCommentContainerContract.View>
    provideDrarolioCommentContainerContractViewProvider;

    private Provider<DrarolioCommentContainerPresenter> drarolioCommentContainerPresenterProvider;

    private MembersInjector<DrarolioCommentContainerActivity>
    drarolioCommentContainerActivityMembersInjector;

    private DaggerDrarolioCommentContainerComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each anonymous factory captures the AppComponent when initialize runs and asks it again
        // on every get, rejecting a null result.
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
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // serviceManagerProvider must already be assigned at this point. Reordering these steps
        // would hand the repository factory a null provider.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // This needs both the context provider and the repository provider, so it must come after
        // them.
        this.drarolioCommentContainerPresenterMembersInjector =
                DrarolioCommentContainerPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // The module is read from the Builder when initialize runs, but its view is read only on
        // each get.
        this.provideDrarolioCommentContainerContractViewProvider =
                DrarolioCommentContainerPresenterModule_ProvideDrarolioCommentContainerContractViewFactory
                        .create(builder.drarolioCommentContainerPresenterModule);

        this.drarolioCommentContainerPresenterProvider =
                DrarolioCommentContainerPresenter_Factory.create(
                        drarolioCommentContainerPresenterMembersInjector,
                        provideDrarolioCommentContainerContractViewProvider);

        // This comes last in the chain because it needs the presenter provider.
        this.drarolioCommentContainerActivityMembersInjector =
                DrarolioCommentContainerActivity_MembersInjector.create(
                        drarolioCommentContainerPresenterProvider);
    }

    @Override
    public void inject(DrarolioCommentContainerActivity activity) {
        // Each call constructs a new presenter through the chain above and stores it in the
        // activity.
        drarolioCommentContainerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private DrarolioCommentContainerPresenterModule drarolioCommentContainerPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public DrarolioCommentContainerComponent build() {
            // Both inputs are required, and a missing one fails here with its class name before
            // any provider exists.
            if (drarolioCommentContainerPresenterModule == null) {
                throw new IllegalStateException(
                        DrarolioCommentContainerPresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDrarolioCommentContainerComponent(this);
        }

        public Builder drarolioCommentContainerPresenterModule(
                DrarolioCommentContainerPresenterModule drarolioCommentContainerPresenterModule) {
            // The setters reject a null argument, so build only has to catch a setter that was
            // never called.
            this.drarolioCommentContainerPresenterModule =
                    Preconditions.checkNotNull(drarolioCommentContainerPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
