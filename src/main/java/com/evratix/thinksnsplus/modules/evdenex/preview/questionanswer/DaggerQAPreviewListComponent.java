/*
 * A Dagger component that injects a QAPreviewListFragment by wiring a chain of providers once, at
 * construction. The Builder collects an AppComponent and a QAPreviewListPresenterModule, and both
 * are required. initialize then links the application and service manager lookups to a repository,
 * a presenter members injector, the module's view, a presenter factory and finally the fragment
 * injector. Each inject call runs only the fragment injector built there.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQAPreviewListComponent implements QAPreviewListComponent {
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private MembersInjector<QAPreviewListPresenter> qAPreviewListPresenterMembersInjector;

    private Provider<QAPreviewListContract.View> provideExchangeContractViewProvider;

    private Provider<QAPreviewListPresenter> qAPreviewListPresenterProvider;

    private MembersInjector<QAPreviewListFragment> qAPreviewListFragmentMembersInjector;

    private DaggerQAPreviewListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // These two anonymous factories read the AppComponent held by the builder and query it on
        // every get call. Each fails with the given message if the AppComponent returns null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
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


        // Order matters here. Each assignment passes in providers built by earlier lines, so
        // moving one above its inputs would pass null fields into create.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);


        this.qAPreviewListPresenterMembersInjector =
                QAPreviewListPresenter_MembersInjector.create(this.ApplicationProvider, baseDynamicRepositoryProvider);


        this.provideExchangeContractViewProvider =
                QAPreviewListPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.qAPreviewListPresenterModule);

        this.qAPreviewListPresenterProvider =
                QAPreviewListPresenter_Factory.create(this.qAPreviewListPresenterMembersInjector,
                        provideExchangeContractViewProvider);


        // The fragment injector is built last because it needs the presenter provider, which in
        // turn needs the members injector and the view provider above.
        this.qAPreviewListFragmentMembersInjector =
                QAPreviewListFragment_MembersInjector.create(qAPreviewListPresenterProvider);

    }

    /**
     * Fragment injection goes through the injector built in initialize, which holds the presenter
     * provider.
     */
    @Override
    public void inject(QAPreviewListFragment fragment) {
        qAPreviewListFragmentMembersInjector.injectMembers(fragment);

    }

    public static final class Builder {

        private QAPreviewListPresenterModule qAPreviewListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts must be set before build. A missing one throws IllegalStateException naming
         * its class, so a component never exists with only half its inputs.
         */
        public QAPreviewListComponent build() {
            if (qAPreviewListPresenterModule == null) {
                throw new IllegalStateException(
                        QAPreviewListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQAPreviewListComponent(this);
        }

        /**
         * Each setter rejects null at once through checkNotNull and returns the builder for
         * chaining.
         */
        public Builder qAPreviewListPresenterModule(
                QAPreviewListPresenterModule qAPreviewListPresenterModule) {
            this.qAPreviewListPresenterModule =
                    Preconditions.checkNotNull(qAPreviewListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
