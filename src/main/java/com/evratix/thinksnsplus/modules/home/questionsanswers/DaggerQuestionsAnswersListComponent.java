/*
 * Wires a presenter into QuestionsAnswersListFragment through a chain of Dagger providers set up
 * once per component. Builder.build needs both a QuestionsAnswersListPresenterModule and an
 * AppComponent. initialize then connects the providers in order: the Application and
 * ServiceManager come from the AppComponent, the ServiceManager feeds the repository provider, and
 * those two feed the presenter's member injector. The module supplies the view. Each inject call
 * ends in QuestionsAnswersListPresenter_Factory.get, which constructs a new presenter, so two
 * injected fragments never share one.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuestionsAnswersListComponent implements QuestionsAnswersListComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<QuestionsAnswersListPresenter> questionsAnswersListPresenterMembersInjector;

    private Provider<QuestionsAnswersListContract.View> provideExchangeContractViewProvider;

    private Provider<QuestionsAnswersListPresenter> questionsAnswersListPresenterProvider;

    private MembersInjector<QuestionsAnswersListFragment> questionsAnswersListFragmentMembersInjector;

    private DaggerQuestionsAnswersListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Calls appComponent.Application() on every get rather than caching the result. The
        // AppComponent reference is copied from the builder when the component is initialized. A
        // null result throws NullPointerException with the message shown.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same pattern as the Application provider. A null ServiceManager fails here, with this
        // message, at get time.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The repository provider depends only on the ServiceManager provider.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Sets the presenter's injectable members after it is constructed, using the Application
        // and repository providers.
        this.questionsAnswersListPresenterMembersInjector =
                QuestionsAnswersListPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                QuestionsAnswersListPresenterModule_ProvideExchangeContractViewFactory.create(builder.questionsAnswersListPresenterModule);

        // Order matters here: the factory keeps the member injector and view provider references
        // it is given. If it were created before those fields were assigned, it would hold nulls.
        this.questionsAnswersListPresenterProvider =
                QuestionsAnswersListPresenter_Factory.create(
                        questionsAnswersListPresenterMembersInjector, provideExchangeContractViewProvider);

        this.questionsAnswersListFragmentMembersInjector =
                QuestionsAnswersListFragment_MembersInjector.create(questionsAnswersListPresenterProvider);
    }

    /**
     * Each call produces a fresh presenter, because the presenter factory constructs a new one on
     * every get.
     */
    @Override
    public void inject(QuestionsAnswersListFragment instance) {
        questionsAnswersListFragmentMembersInjector.injectMembers(instance);
    }

    public static final class Builder {
        private QuestionsAnswersListPresenterModule questionsAnswersListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public QuestionsAnswersListComponent build() {
            // Both dependencies are required. A missing one fails build with IllegalStateException
            // naming its class, instead of failing later during injection.
            if (questionsAnswersListPresenterModule == null) {
                throw new IllegalStateException(
                        QuestionsAnswersListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQuestionsAnswersListComponent(this);
        }

        public Builder questionsAnswersListPresenterModule(QuestionsAnswersListPresenterModule questionsAnswersListPresenterModule) {
            // Null is rejected at once, so each Builder field is either unset or non-null.
            this.questionsAnswersListPresenterModule = Preconditions.checkNotNull(questionsAnswersListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
