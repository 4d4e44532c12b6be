/*
 * Builds the dependency graph for PersonalCenterVideoFragment. Builder collects three required
 * inputs, build checks each one, and the private constructor runs initialize once. initialize
 * creates providers in dependency order: Application and ServiceManager adapted from AppComponent,
 * then repositories and a local store built on them, the share policy, the presenter's members
 * injector, the view provider, a cached presenter provider, and finally the fragment injector.
 * inject hands the fragment to that last injector, which sets its presenter field.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalCenterVideoPresenterComponent implements PersonalCenterVideoPresenterComponent {

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<SharePolicy> provideSharePolicyProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoImplProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    /**
     * This injector is shared with the presenter factory below and runs on the presenter right
     * after its construction.
     */
    private MembersInjector<PersonalCenterVideoPresenter> personalCenterVideoPresenterMembersInjector;

    private Provider<PersonalCenterVideoContract.View> providePersonalCenterVideoContractViewProvider;

    private Provider<PersonalCenterVideoPresenter> personalCenterVideoPresenterProvider;

    private MembersInjector<PersonalCenterVideoFragment> personalCenterVideoFragmentMembersInjector;

    /**
     * Instances come only from Builder.build, which has already checked that all three inputs are
     * non-null, so initialize reads them without further checks.
     */
    private DaggerPersonalCenterVideoPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The anonymous factory keeps its own reference to the AppComponent, so later get calls no
        // longer touch the builder; each get asks the AppComponent again and throws
        // NullPointerException if it returns null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The same adapter pattern is used for ServiceManager, which five of the providers below
        // take as their input.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The lines must stay in this order: each create call receives providers assigned on
        // earlier lines, and moving one above the line that sets its input would pass it a null
        // provider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
        // MembersInjectors.noOp means these two types get no field injection, only their
        // constructor arguments.
        this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);
        this.sendDynamicDataBeanV2GreenDaoImplProvider = SendDynamicDataBeanV2GreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
        this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
        this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
        // The presenter receives its context, repositories, local store and share policy through
        // field injection after construction, not through its constructor.
        this.personalCenterVideoPresenterMembersInjector = PersonalCenterVideoPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, baseCircleRepositoryProvider, sendDynamicDataBeanV2GreenDaoImplProvider, commentRepositoryProvider, provideSharePolicyProvider);
        this.providePersonalCenterVideoContractViewProvider = PersonalCenterVideoPresenterModule_ProvidePersonalCenterVideoContractViewFactory.create(builder.personalCenterVideoPresenterModule);
        // DoubleCheck caches the first presenter it gets, so every later get on this provider
        // returns that same object; two fragments injected by one component would therefore share
        // one presenter.
        this.personalCenterVideoPresenterProvider = DoubleCheck.provider(PersonalCenterVideoPresenter_Factory.create(personalCenterVideoPresenterMembersInjector, providePersonalCenterVideoContractViewProvider));
        // The fragment injector draws from the cached provider, so it never triggers a second
        // presenter construction.
        this.personalCenterVideoFragmentMembersInjector = PersonalCenterVideoFragment_MembersInjector.create(personalCenterVideoPresenterProvider);
    }

    @Override
    public void inject(PersonalCenterVideoFragment personalCenterVideoFragment) {
        // A repeated inject call reassigns the field, but because of the cache it assigns the same
        // presenter again.
        personalCenterVideoFragmentMembersInjector.injectMembers(personalCenterVideoFragment);
    }

    public static final class Builder {
        private PersonalCenterVideoPresenterModule personalCenterVideoPresenterModule;

        private AppComponent appComponent;

        private ShareModule shareModule;

        private Builder() {
        }

        /**
         * The checks run in the order shareModule, presenter module, appComponent, and the message
         * names the first missing one; for example, with only appComponent set, it names
         * ShareModule.
         */
        public PersonalCenterVideoPresenterComponent build() {
            if (shareModule == null) {
                throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
            }
            if (personalCenterVideoPresenterModule == null) {
                throw new IllegalStateException(PersonalCenterVideoPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalCenterVideoPresenterComponent(this);
        }

        /**
         * Each setter rejects null at once with NullPointerException, so build's checks catch only
         * inputs that were never set; calling a setter twice keeps the last value.
         */
        public Builder personalCenterVideoPresenterModule(PersonalCenterVideoPresenterModule personalCenterVideoPresenterModule) {
            this.personalCenterVideoPresenterModule = Preconditions.checkNotNull(personalCenterVideoPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder shareModule(ShareModule shareModule) {
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }
    }
}
