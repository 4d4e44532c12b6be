/*
 * Wires the dependencies of NewStarGroupsFragment for Dagger. The Builder collects a
 * NewStarGroupsPresenterModule and the AppComponent, and initialize then chains providers. The
 * application and service manager come from the AppComponent, the repository is built from the
 * service manager, and the view comes from the module. The presenter factory combines that view
 * with the presenter's member injector. inject hands the fragment to the final injector, which
 * fills its presenter field from that chain.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewStarGroupsComponent implements NewStarGroupsComponent {
    /**
     * Each provider is created once in initialize and reused by every later inject call.
     */
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<NewStarGroupsPresenter> newStarGroupsPresenterMembersInjector;
    private Provider<NewStarGroupsContract.View> providePurchaseHistoryContractViewProvider;
    private Provider<NewStarGroupsPresenter> newStarGroupsPresenterProvider;
    private MembersInjector<NewStarGroupsFragment> newStarGroupsFragmentMembersInjector;
    private DaggerNewStarGroupsComponent(Builder builder)  {
        initialize(builder);
    }

    public static  Builder builder(){
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder){
        // These adapters read the AppComponent captured at build time on every get() and turn a
        // null result into a NullPointerException with the given message.
        this.applicationProvider = new Factory<Application>(){
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public Application get(){
                return Preconditions.checkNotNull(appComponent.Application(),"Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),"Cannot return null from a non-@Nullable component method");
            }
        };

        // The order of these assignments matters because each provider is passed the ones created
        // above it. Moving a line ahead of its inputs would hand it a null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.newStarGroupsPresenterMembersInjector = NewStarGroupsPresenter_MembersInjector.create(applicationProvider,baseDynamicRepositoryProvider);
        this.providePurchaseHistoryContractViewProvider = NewStarGroupsPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.newStarGroupsPresenterModule);
        this.newStarGroupsPresenterProvider = NewStarGroupsPresenter_Factory.create(newStarGroupsPresenterMembersInjector,providePurchaseHistoryContractViewProvider);
        this.newStarGroupsFragmentMembersInjector = NewStarGroupsFragment_MembersInjector.create(newStarGroupsPresenterProvider);
    }

    @Override
    public void inject(NewStarGroupsFragment newStarGroupsFragment) {
        newStarGroupsFragmentMembersInjector.injectMembers(newStarGroupsFragment);
    }

    public static final class Builder{
        private NewStarGroupsPresenterModule newStarGroupsPresenterModule;
        private AppComponent appComponent;

        private Builder(){

        }

        /**
         * Both inputs are required, and a missing one raises IllegalStateException naming the
         * class that was not set, so build() never returns a half-wired component.
         */
        public NewStarGroupsComponent build(){
            if (newStarGroupsPresenterModule == null){
                throw new IllegalStateException(NewStarGroupsPresenterModule.class.getCanonicalName()+" must be set");
            }
            if (appComponent == null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
            }
            return new DaggerNewStarGroupsComponent(this);
        }


        public Builder newStarGroupsPresenterModule (NewStarGroupsPresenterModule newStarGroupsPresenterModule){
            // A null argument fails here with a NullPointerException, and the same holds for
            // appComponent below.
            this.newStarGroupsPresenterModule = Preconditions.checkNotNull(newStarGroupsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent){
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }


}
