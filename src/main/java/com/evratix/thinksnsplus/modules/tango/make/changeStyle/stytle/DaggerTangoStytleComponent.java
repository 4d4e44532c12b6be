/*
 * Builds the object graph that gives TangoStytleFragment its presenter. Builder collects a
 * TangoStytlePresenterModule and an AppComponent, and build refuses to continue until both are
 * set. initialize then chains providers: the view comes from the module, Application and
 * ServiceManager come from the app component, and the repository is built from the service
 * manager. The presenter factory constructs with the view and then fills the presenter's members
 * with Application and the repository. Each inject call runs the fragment injector, which asks the
 * presenter factory for a new presenter and stores it in mPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoStytleComponent implements TangoStytleComponent {
    private Provider<TangoStytleContract.View> provideMoneyContractViewProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<TangoStytlePresenter> tangoStytlePresenterMembersInjector;

    private Provider<TangoStytlePresenter> tangoStytlePresenterProvider;

    private MembersInjector<TangoStytleFragment> tangoStytleFragmentMembersInjector;

    public static Builder builder(){
        return new Builder();
    }

    /**
     * The steps must stay in this order. Each create call captures the provider fields assigned
     * above it, so moving a line earlier would hand it a field that is still null, and it would
     * fail only when get is first called.
     */
    private void initialize(final Builder builder){

        this.provideMoneyContractViewProvider = TangoStytlePresenterModule_ProvideMoneyContractViewFactory.create(builder.tangoStytlePresenterModule);

        // Application is fetched from the app component on every get rather than once.
        // checkNotNull turns a null return into a NullPointerException carrying this message.
        this.ApplicationProvider = new Factory<Application>(){
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get(){
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>(){
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public ServiceManager get(){
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The repository provider depends only on the service manager, so it has to follow the
        // serviceManagerProvider assignment.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // These two providers feed the presenter's injected fields, which are filled in after the
        // constructor (see TangoStytlePresenter_Factory.get).
        this.tangoStytlePresenterMembersInjector = TangoStytlePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.tangoStytlePresenterProvider = TangoStytlePresenter_Factory.create(tangoStytlePresenterMembersInjector, provideMoneyContractViewProvider);

        this.tangoStytleFragmentMembersInjector = TangoStytleFragment_MembersInjector.create(tangoStytlePresenterProvider);
    }

    private DaggerTangoStytleComponent(Builder builder){

        initialize(builder);
    }

    /**
     * Injection only assigns mPresenter. Each call gets a fresh presenter built around the
     * module's view.
     */
    @Override
    public void inject(TangoStytleFragment taxPaymentsFragment){
        tangoStytleFragmentMembersInjector.injectMembers(taxPaymentsFragment);
    }

    public static final class Builder{
        private TangoStytlePresenterModule tangoStytlePresenterModule;

        private AppComponent appComponent;

        private Builder(){
        }

        /**
         * Both checks throw IllegalStateException naming the missing type. The setters reject
         * null, so the only way to reach these checks is to never call a setter.
         */
        public TangoStytleComponent build(){
            if (tangoStytlePresenterModule == null){
                throw new IllegalStateException(TangoStytlePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTangoStytleComponent(this);
        }

        /**
         * A null argument throws NullPointerException right away. Returning this allows chained
         * calls before build.
         */
        public Builder tangoStytlePresenterModule(TangoStytlePresenterModule tangoStytlePresenterModule){
            this.tangoStytlePresenterModule = Preconditions.checkNotNull(tangoStytlePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent){
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
