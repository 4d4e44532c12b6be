/*
 * Wires the like-list screen's objects together. build() checks that both the presenter module and
 * the app component were supplied. initialize then chains providers: the app component yields
 * Application and ServiceManager, the ServiceManager feeds the repository provider, and these
 * together with the module's view feed the presenter provider. inject(fragment) passes the
 * fragment to the fragment injector, which asks that presenter provider for a LikePresenter. None
 * of the providers created here is wrapped in a caching provider, so each inject call ends in a
 * newly constructed LikePresenter.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLikeComponent implements LikeComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<LikePresenter> likePresenterMembersInjector;

    private Provider<LikeContract.View> provideLikeContractViewProvider;

    private Provider<LikePresenter> likePresenterProvider;

    private MembersInjector<LikeFragment> likeFragmentMembersInjector;

    private DaggerLikeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.appComponent once, when it is created. On every
        // get() it throws a NullPointerException if the app component returns null, so null is
        // never passed on into the graph.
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
        // The repository provider takes serviceManagerProvider as an argument, so it must be
        // created after that field is assigned; moving it earlier would pass a null provider.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter's field injector needs both the Application provider and the repository
        // provider, so both must already be assigned at this point.
        this.likePresenterMembersInjector =
                LikePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        // Reads the module that the builder holds, so the view given to LikePresenterModule's
        // constructor is the one the presenter will receive.
        this.provideLikeContractViewProvider =
                LikePresenterModule_ProvideLikeContractViewFactory.create(builder.likePresenterModule);
        // The presenter factory combines the view provider, used for the constructor, with the
        // field injector that runs after construction.
        this.likePresenterProvider =
                LikePresenter_Factory.create(likePresenterMembersInjector, provideLikeContractViewProvider);
        this.likeFragmentMembersInjector = LikeFragment_MembersInjector.create(likePresenterProvider);
    }

    /**
     * Sets only the presenter field of the fragment; the view fields are bound separately by
     * LikeFragment_ViewBinding.
     */
    @Override
    public void inject(LikeFragment fragment) {
        likeFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private LikePresenterModule likePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must be called before build(), in either order. If either one is missing,
         * build() throws IllegalStateException naming the missing class.
         */
        public LikeComponent build() {
            if (likePresenterModule == null) {
                throw new IllegalStateException(
                        LikePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLikeComponent(this);
        }

        /**
         * Passing null throws a NullPointerException straight away, so a null module can only
         * reach build() as "not set".
         */
        public Builder likePresenterModule(LikePresenterModule likePresenterModule) {
            this.likePresenterModule = Preconditions.checkNotNull(likePresenterModule);
            return this;
        }

        /**
         * Same rule as the module setter: null is rejected immediately, and the last value set
         * wins.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
