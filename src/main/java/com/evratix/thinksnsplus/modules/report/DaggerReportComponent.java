/*
 * Builds the report screen's dependency graph and injects it into a ReportActivity. A caller
 * obtains a Builder, supplies both a ReportPresenterModule and an AppComponent, then calls build,
 * which rejects a missing one and runs initialize. initialize creates the providers in dependency
 * order. Application-wide objects come from the AppComponent, and the repositories and the
 * presenter are built on top of them, with the view taken from the module. inject then hands the
 * finished presenter provider's output to the activity.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<QAClient> qaclientProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<ReportRepository> reportRepositoryProvider;

    private MembersInjector<ReportPresenter> reportPresenterMembersInjector;

    private Provider<ReportContract.View> provideFeedBackContractViewProvider;

    private Provider<ReportPresenter> reportPresenterProvider;

    private MembersInjector<ReportActivity> reportActivityMembersInjector;

    private MembersInjector<ReportRepository> reportRepositoryMembersInjector;

    private DaggerReportComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Captures builder.appComponent when initialize runs, so changing the Builder afterwards
        // does not affect this provider. Each get asks the AppComponent again, and
        // Preconditions.checkNotNull turns a null result into a NullPointerException carrying this
        // message.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Must follow the serviceManagerProvider assignment because create receives the field's
        // current value. Swapping the two statements would pass null into the factory.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.qaclientProvider = new Factory<QAClient>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public QAClient get() {
                return Preconditions.checkNotNull(appComponent.qaclient(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The QAClient provider goes into a members injector rather than a constructor argument.
        // The repository factory below is given that injector together with the ServiceManager
        // provider.
        this.reportRepositoryMembersInjector =
                ReportRepository_MembersInjector.create(qaclientProvider);

        this.reportRepositoryProvider =
                ReportRepository_Factory.create(
                        reportRepositoryMembersInjector, serviceManagerProvider);

        // Collects the Application, BaseDynamicRepository and ReportRepository providers that the
        // presenter needs. All three must already be assigned at this point.
        this.reportPresenterMembersInjector =
                ReportPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider, reportRepositoryProvider);

        // The view comes from the ReportPresenterModule instance that was passed to the Builder.
        // Each component therefore serves the view held by its own module.
        this.provideFeedBackContractViewProvider =
                ReportPresenterModule_ProvideFeedBackContractViewFactory.create(
                        builder.reportPresenterModule);

        // Combines the members injector and the view provider built just above, so it has to come
        // after both.
        this.reportPresenterProvider =
                ReportPresenter_Factory.create(
                        reportPresenterMembersInjector, provideFeedBackContractViewProvider);

        // Assigned last because it captures reportPresenterProvider. It is the only provider that
        // inject uses directly.
        this.reportActivityMembersInjector =
                ReportActivity_MembersInjector.create(reportPresenterProvider);
    }

    @Override
    public void inject(ReportActivity activity) {
        // Getting a presenter here pulls the whole chain: the view from the module, the
        // Application, the ServiceManager and the QAClient from the AppComponent, and both
        // repositories.
        reportActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ReportPresenterModule reportPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run before construction, so initialize never reads a null appComponent or
         * module. Passing null to a setter already fails earlier through checkNotNull.
         */
        public ReportComponent build() {
            if (reportPresenterModule == null) {
                throw new IllegalStateException(ReportPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportComponent(this);
        }

        /**
         * Returns the same Builder for chaining. Calling it again replaces the module set earlier.
         */
        public Builder reportPresenterModule(ReportPresenterModule reportPresenterModule) {
            this.reportPresenterModule = Preconditions.checkNotNull(reportPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
