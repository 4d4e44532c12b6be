/*
 * Gives a CourseListFragment its presenter by setting the fragment's maintenanceListPresenter
 * field from a provider. injectMembers first rejects a null fragment, while the static helper
 * assigns straight away. Each call asks the provider for a value, so the provider passed in
 * decides whether the fragment gets a new presenter or a shared one.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
    private final Provider<CourseListPresenter> maintenanceListPresenterProvider;

    public CourseListFragment_MembersInjector(Provider<CourseListPresenter>
                                                      maintenanceListPresenterProvider) {
        this.maintenanceListPresenterProvider = maintenanceListPresenterProvider;
    }

    public static MembersInjector<CourseListFragment> create(Provider<CourseListPresenter> maintenanceListPresenterProvider) {
        return new CourseListFragment_MembersInjector(maintenanceListPresenterProvider);
    }

    @Override
    public void injectMembers(CourseListFragment instance) {
        // Failing here gives a clear message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }

    /**
     * Unlike injectMembers, this does not check the fragment for null, so a null instance fails on
     * the field write.
     */
    public static void injectMaintenanceListPresenter(CourseListFragment instance,
                                                      Provider<CourseListPresenter> maintenanceListPresenterProvider) {
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }
}
