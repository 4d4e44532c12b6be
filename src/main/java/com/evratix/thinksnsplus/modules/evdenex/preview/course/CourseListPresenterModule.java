/*
 * Holds the view given at construction and returns it as the CourseListContract.View binding that
 * the presenter's constructor receives.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseListPresenterModule {

    private CourseListContract.View view;

    public CourseListPresenterModule(CourseListContract.View view) {
        this.view = view;
    }

    @Provides
    public CourseListContract.View provideExchangeContractView() {
        return view;
    }

}
