/*
 * Wires the order screen by building a chain of providers once in initialize, from the
 * AppComponent and DrarolioOrderPresenterModule given to its Builder. The Application and
 * ServiceManager are read from the AppComponent. The ServiceManager feeds both repository
 * factories, and those factories plus the Application feed the presenter's members injector. The
 * module supplies the contract view. The presenter factory joins view and injector and is wrapped
 * so one presenter is kept per component. inject hands a DrarolioOrderActivity to the activity
 * injector, which reads from that wrapped provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.order;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;
import com.evratix.thinksnsplus.modules.drarolio.DrarolioOrderPresenterModule;
import com.evratix.thinksnsplus.modules.drarolio.DrarolioOrderPresenterModule_ProvideContractView$app_releaseFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrarolioOrderComponent implements DrarolioOrderComponent {

    private Provider<DrarolioRepository> drarolioRepositoryProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<Application> applicationProvider;

    private MembersInjector<DrarolioOrderPresenter> drarolioOrderPresenterMembersInjector;

    private Provider<DrarolioOrderContract.View> provideContractView$app_releaseProvider;

    private MembersInjector<DrarolioOrderActivity> drarolioOrderActivityMembersInjector;

    private Provider<DrarolioOrderPresenter> drarolioOrderPresenterProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerDrarolioOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.appComponent when it is created and asks it again
        // on every get. A null answer becomes a NullPointerException with the message below rather
        // than a null dependency downstream.
        this.applicationProvider =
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
        // These create calls receive the current value of serviceManagerProvider. It must
        // therefore be assigned above them; moved below, they would capture null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.drarolioRepositoryProvider =
                DrarolioRepository_Factory.create(serviceManagerProvider);

        this.drarolioOrderPresenterMembersInjector =
                DrarolioOrderPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, drarolioRepositoryProvider);

        // The module was checked non-null in build, so this factory always holds a real module.
        this.provideContractView$app_releaseProvider =
                DrarolioOrderPresenterModule_ProvideContractView$app_releaseFactory.create(
                        builder.drarolioOrderPresenterModule);

        // DoubleCheck builds the presenter on the first get and returns that same instance on
        // every later get. Injecting the same activity twice on one component therefore gives the
        // same presenter. The wrapped provider is also stored in drarolioOrderPresenterProvider
        // inside the argument expression.
        this.drarolioOrderActivityMembersInjector =
                DrarolioOrderActivity_MembersInjector.create(
                        drarolioOrderPresenterProvider =
                                DoubleCheck.provider(
                                        DrarolioOrderPresenter_Factory.create(
                                                drarolioOrderPresenterMembersInjector,
                                                provideContractView$app_releaseProvider)));
    }

    /**
     * Delegates entirely to the activity members injector, which rejects a null activity with
     * NullPointerException.
     */
    @Override
    public void inject(DrarolioOrderActivity appCompatActivity) {
        drarolioOrderActivityMembersInjector.injectMembers(appCompatActivity);
    }

    public static final class Builder {
        private DrarolioOrderPresenterModule drarolioOrderPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required and the module is checked first. If both are missing, the
         * exception names DrarolioOrderPresenterModule, and AppComponent is only reported once the
         * module is set.
         */
        public DrarolioOrderComponent build() {
            if (drarolioOrderPresenterModule == null) {
                throw new IllegalStateException(
                        DrarolioOrderPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDrarolioOrderComponent(this);
        }

        /**
         * Setters reject null at once with NullPointerException and may be called in either order.
         * Calling one twice keeps the last value.
         */
        public Builder drarolioOrderPresenterModule(
                DrarolioOrderPresenterModule drarolioOrderPresenterModule) {
            this.drarolioOrderPresenterModule =
                    Preconditions.checkNotNull(drarolioOrderPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
