/*
 * Builds the object graph that supplies RecordListActivity with its presenter. A Builder collects
 * the app-wide AppComponent and a RecordListPresenterModule that holds the view. initialize then
 * wires providers in dependency order: Application and ServiceManager come from AppComponent,
 * ServiceManager feeds the repository factory, and Application plus the repository feed the
 * presenter's member injector. That injector and the module's view then feed the presenter
 * factory. inject hands the activity to a member injector that sets its presenter from that
 * factory.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecordListComponent implements RecordListComponent {
    /**
     * 使用build()获取全局Component
     */
    public static Builder builder() {
        return new Builder();
    }

    private Provider<com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist.RecordListPresenter> recordListPresenterProvider;
    private Provider<RecordListContract.View> provideExchangeContractViewProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<RecordListActivity> recordListActivityMembersInjector;
    private MembersInjector<RecordListPresenter> recordListPresenterMembersInjector;


    /**
     * Only reachable through Builder.build, which has already checked that both dependencies are
     * set.
     */
    private DaggerRecordListComponent(Builder builder) {
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {

        // Each get() asks AppComponent again instead of caching. A null result fails fast with
        // NullPointerException instead of reaching the presenter.
        ApplicationProvider = new Factory<Application>() {
            // 主要用于获取AppComponent中的方法返回值
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {

                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {

                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Must run after serviceManagerProvider is assigned, because the factory captures the
        // provider reference at this moment. A field that is still null would be captured as null.
        baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        recordListPresenterMembersInjector =
                RecordListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        provideExchangeContractViewProvider =
                RecordListPresenterModule_ProvideExchangeContractViewFactory.create(builder.recordListPresenterModule);

        // The presenter factory combines the member injector, built from the Application and
        // repository providers, with the view provider. Both must already be assigned above.
        recordListPresenterProvider =
                RecordListPresenter_Factory.create(
                        recordListPresenterMembersInjector,
                        provideExchangeContractViewProvider
                );

        recordListActivityMembersInjector =
                RecordListActivity_MembersInjector.create(recordListPresenterProvider);
    }

    @Override
    public void inject(RecordListActivity instance) {
        // Delegates to the activity member injector, which sets the activity's presenter from
        // recordListPresenterProvider.
        recordListActivityMembersInjector.injectMembers(instance);
    }

    public static final class Builder {
        private RecordListPresenterModule recordListPresenterModule;
        private AppComponent appComponent;

        private Builder() {

        }

        public RecordListComponent build() {

            // Both dependencies are mandatory. Calling build before either setter throws
            // IllegalStateException naming the missing type.
            if (recordListPresenterModule == null) {
                throw new IllegalStateException(
                        RecordListPresenterModule.class.getCanonicalName()
                                + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordListComponent(this);
        }
        /**
         * appComponent() 设置进建造者中的
         *
         * @param appComponent 全局Component
         * @return Builder
         */
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at set time with NullPointerException, so build only has to detect a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder recordListPresenterModule(RecordListPresenterModule recordListPresenterModule) {
            this.recordListPresenterModule = Preconditions.checkNotNull(recordListPresenterModule);
            return this;
        }
    }
}
