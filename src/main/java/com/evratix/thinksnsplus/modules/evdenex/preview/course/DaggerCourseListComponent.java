/*
 * Wires the course list screen. The builder collects an app-level component and a module that
 * holds the view, and initialize chains providers from these into a fragment injector.
 * AppComponent supplies the Application and the ServiceManager, and the service manager feeds the
 * repository factory. The context and the repository feed the presenter members injector; the view
 * and that injector feed the presenter factory, which feeds the fragment injector. No presenter is
 * built until inject runs, and each inject builds a new one.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseListComponent implements CourseListComponent {
    private Provider<CourseListPresenter> courseListPresenterProvider;

    private MembersInjector<CourseListFragment> courseListFragmentMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<CourseListPresenter> courseListPresenterMembersInjector;

    private Provider<CourseListContract.View> provideExchangeContractViewProvider;

    /**
     * Only Builder.build calls this, after it has checked that both inputs are set.
     */
    private DaggerCourseListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from ones assigned above it; moving an assignment earlier would pass
     * a still-null field into a factory.
     */
    private void initialize(final Builder builder) {

        this.ApplicationProvider =
                new Factory<Application>() {
                    // The app component is read from the builder once, when this factory is
                    // created, and reused on every get.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        Application ret = appComponent.Application();
                        if (ret == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return ret;
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        ServiceManager ret = appComponent.serviceManager();
                        if (ret == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return ret;
                    }
                };

        // The repository factory receives only the service manager provider; the Application
        // provider goes straight to the presenter injector below.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.courseListPresenterMembersInjector =
           CourseListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        // The module given to the builder is the only source of the view passed to the presenter
        // constructor.
        this.provideExchangeContractViewProvider =
                CourseListPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.courseListPresenterModule);

        this.courseListPresenterProvider =
                CourseListPresenter_Factory.create(
                        courseListPresenterMembersInjector, provideExchangeContractViewProvider);

        this.courseListFragmentMembersInjector =
                CourseListFragment_MembersInjector.create(courseListPresenterProvider);
    }

    @Override
    public void inject(CourseListFragment exchangeFragment) {
        courseListFragmentMembersInjector.injectMembers(exchangeFragment);
    }

    public static final class Builder {
        private CourseListPresenterModule courseListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs must be set before building; a missing one throws IllegalStateException
         * naming its class.
         */
        public CourseListComponent build() {
            if (courseListPresenterModule == null) {
                throw new IllegalStateException(CourseListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseListComponent(this);
        }

        public Builder courseListPresenterModule(CourseListPresenterModule courseListPresenterModule) {
            // A null argument is rejected here, so the checks in build catch only a setter that
            // was never called.
            this.courseListPresenterModule = Preconditions.checkNotNull(courseListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
