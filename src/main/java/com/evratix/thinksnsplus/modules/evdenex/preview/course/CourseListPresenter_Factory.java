/*
 * Builds a CourseListPresenter in two steps. The constructor receives the view from
 * rootViewProvider, then the members injector fills the presenter's remaining fields before it is
 * returned. Each get makes a new presenter, so a caller that needs one shared instance must keep
 * it.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
    private final MembersInjector<CourseListPresenter> courseListPresenterMembersInjector;
    private final Provider<CourseListContract.View> rootViewProvider;

    public CourseListPresenter_Factory(
            MembersInjector<CourseListPresenter> courseListPresenterMembersInjector, Provider<CourseListContract.View> rootViewProvider) {
        this.courseListPresenterMembersInjector = courseListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public CourseListPresenter get() {
        // Injection runs only after construction, so the presenter's constructor cannot use
        // injected fields such as the context or the repository.
        return MembersInjectors.injectMembers(
                courseListPresenterMembersInjector, new CourseListPresenter(rootViewProvider.get()));
    }

    public static Factory<CourseListPresenter> create(
            MembersInjector<CourseListPresenter> courseListPresenterMembersInjector, Provider<CourseListContract.View> rootViewProvider) {
        return new CourseListPresenter_Factory(courseListPresenterMembersInjector, rootViewProvider);
    }
}
