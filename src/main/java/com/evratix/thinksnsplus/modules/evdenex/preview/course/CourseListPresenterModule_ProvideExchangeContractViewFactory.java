/*
 * Exposes CourseListPresenterModule as a factory for the course list view, calling the module's
 * provider method on each get. get rejects a null result with a NullPointerException, while the
 * static proxy returns whatever the module gives, null included.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import dagger.internal.Factory;

public final class CourseListPresenterModule_ProvideExchangeContractViewFactory implements Factory<CourseListContract.View> {
    private final CourseListPresenterModule module;

    public CourseListPresenterModule_ProvideExchangeContractViewFactory(CourseListPresenterModule module) {
        this.module = module;
    }

    public static Factory<CourseListContract.View> create(CourseListPresenterModule module) {
        return new CourseListPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    @Override
    public CourseListContract.View get() {
        CourseListContract.View ret = module.provideExchangeContractView();
        // A module built with a null view is caught only here, on first use, not when the module
        // is created.
        if (ret == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return ret;
    }

    public static CourseListContract.View proxyProvideExchangeContractView(
            CourseListPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
