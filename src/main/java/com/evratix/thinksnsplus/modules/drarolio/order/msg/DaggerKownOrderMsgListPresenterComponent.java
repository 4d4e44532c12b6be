/*
 * Wires the order message list screen, following the same provider chain as the order component.
 * It adds a DynamicDetailBeanGreenDaoImpl provider built from the Application provider. The
 * Application and ServiceManager come from the AppComponent, and the ServiceManager feeds both
 * repository factories. Those providers and the DAO feed the presenter's members injector, and the
 * module supplies the contract view. The presenter factory is wrapped so one presenter is kept per
 * component. inject passes a KownOrderMsgListFragment to the fragment injector, which reads that
 * wrapped provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKownOrderMsgListPresenterComponent implements KownOrderMsgListPresenterComponent {

    private Provider<DrarolioRepository> drarolioRepositoryProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

    private MembersInjector<KownOrderMsgListPresenter> kownOrderMsgListPresenterMembersInjector;

    private Provider<KownOrderMsgListContract.View> provideContractView$app_releaseProvider;

    private MembersInjector<KownOrderMsgListFragment> kownOrderMsgListFragmentMembersInjector;

    private Provider<KownOrderMsgListPresenter> kownOrderMsgListPresenterProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Private, so the only way in is Builder.build after both inputs are checked.
     */
    private DaggerKownOrderMsgListPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each factory holds the builder's AppComponent and queries it on every get. A null result
        // is turned into a NullPointerException with this message.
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
        // The repository factories take serviceManagerProvider's current value, so it must be
        // assigned first; otherwise they would hold null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.drarolioRepositoryProvider =
                DrarolioRepository_Factory.create(serviceManagerProvider);

        // MembersInjectors.noOp means the DAO gets no field injection after construction.
        // applicationProvider is already set above, as this call requires.
        this.dynamicDetailBeanGreenDaoImplProvider =
                DynamicDetailBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        // The argument order here must match the injector's constructor: context, dynamic
        // repository, drarolioRepository, then DAO.
        this.kownOrderMsgListPresenterMembersInjector =
                KownOrderMsgListPresenter_MembersInjector.create(
                        applicationProvider,
                        baseDynamicRepositoryProvider,
                        drarolioRepositoryProvider,
                        dynamicDetailBeanGreenDaoImplProvider);

        this.provideContractView$app_releaseProvider =
                KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(
                        builder.kownOrderMsgListPresenterModule);

        // DoubleCheck keeps the first presenter built and returns it on every later get. Repeated
        // injections on one component therefore share one presenter. The wrapped provider is also
        // kept in kownOrderMsgListPresenterProvider through the assignment inside the argument.
        this.kownOrderMsgListFragmentMembersInjector =
                KownOrderMsgListFragment_MembersInjector.create(
                        kownOrderMsgListPresenterProvider =
                                DoubleCheck.provider(
                                        KownOrderMsgListPresenter_Factory.create(
                                                kownOrderMsgListPresenterMembersInjector,
                                                provideContractView$app_releaseProvider)));
    }

    /**
     * Delegates to the fragment injector, which throws NullPointerException for a null fragment.
     */
    @Override
    public void inject(KownOrderMsgListFragment kownOrderMsgListFragment) {
        kownOrderMsgListFragmentMembersInjector.injectMembers(kownOrderMsgListFragment);
    }

    public static final class Builder {
        private KownOrderMsgListPresenterModule kownOrderMsgListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent, so if both are missing, only the module is
         * named in the IllegalStateException.
         */
        public KownOrderMsgListPresenterComponent build() {
            if (kownOrderMsgListPresenterModule == null) {
                throw new IllegalStateException(
                        KownOrderMsgListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerKownOrderMsgListPresenterComponent(this);
        }

        /**
         * Null is refused immediately with NullPointerException, so build sees null only when a
         * setter was never called.
         */
        public Builder kownOrderMsgListPresenterModule(
                KownOrderMsgListPresenterModule kownOrderMsgListPresenterModule) {
            this.kownOrderMsgListPresenterModule =
                    Preconditions.checkNotNull(kownOrderMsgListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
