/*
 * Builds the object graph for the question-and-answer detail screen with Dagger. Two values come
 * from a parent AppComponent, and a repository and presenter are assembled from them and from
 * QADetailPresenterModule. On inject, the presenter is handed to QADetailActivity. The Builder
 * must receive both the module and the AppComponent before build(), which runs initialize once
 * from the private constructor; after that, inject may be called for any QADetailActivity.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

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
public final class DaggerQADetailComponent implements QADetailComponent {
    /**
     * Each get() asks the AppComponent again, so this component keeps no copy of the Application.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector;

    private Provider<QADetailContract.View> provideExchangeContractViewProvider;

    private Provider<QADetailPresenter> qADetailPresenterProvider;

    private MembersInjector<QADetailActivity> qADetailActivityMembersInjector;

    private DaggerQADetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are wired in dependency order, and each create call receives providers assigned
     * above it. Moving an assignment below its first use would pass a null provider into the
     * chain.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            // The AppComponent reference is captured when initialize runs, so later Builder calls
            // do not reach this factory.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // A null from the parent component becomes a NullPointerException with this
                // message when the value is requested, not when build() runs.
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter's members injector receives the Application and the repository. The
        // presenter factory below combines it with the contract View provider built from the
        // module.
        this.qADetailPresenterMembersInjector =
                QADetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                QADetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.qADetailPresenterModule);
        this.qADetailPresenterProvider = QADetailPresenter_Factory.create(
                qADetailPresenterMembersInjector, provideExchangeContractViewProvider);
        this.qADetailActivityMembersInjector =
                QADetailActivity_MembersInjector.create(qADetailPresenterProvider);
    }

    @Override
    public void inject(QADetailActivity homeTalkDetailActivity) {
        qADetailActivityMembersInjector.injectMembers(homeTalkDetailActivity);
    }

    public static final class Builder {
        private QADetailPresenterModule qADetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder qADetailPresenterModule(QADetailPresenterModule qADetailPresenterModule) {
            this.qADetailPresenterModule = Preconditions.checkNotNull(qADetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public QADetailComponent build() {
            // Both checks are needed because the setters only reject null arguments, and a setter
            // that is never called leaves its field null. For example, calling only
            // appComponent(...) and then build() throws, naming QADetailPresenterModule.
            if (qADetailPresenterModule == null) {
                throw new IllegalStateException(QADetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQADetailComponent(this);
        }
    }
}
