/*
 * Dagger component, scoped to one fragment, that builds a CourseListFragment's dependencies from
 * CourseListPresenterModule plus the bindings AppComponent exposes. It injects them through
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = {CourseListPresenterModule.class},
        dependencies = {
                AppComponent.class
        }
)
public interface CourseListComponent extends InjectComponent<CourseListFragment> {
}
