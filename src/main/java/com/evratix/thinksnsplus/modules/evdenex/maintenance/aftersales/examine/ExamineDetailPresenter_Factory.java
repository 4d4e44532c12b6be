/*
 * Builds presenters. get creates a presenter with the view from rootViewProvider, then runs the
 * members injector on it, so the inherited fields are set before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamineDetailPresenter_Factory implements Factory<ExamineDetailPresenter> {
    private final MembersInjector<ExamineDetailPresenter> examineDetailPresenterMembersInjector;
    private final Provider<ExamineDetailContract.View> rootViewProvider;

    public ExamineDetailPresenter_Factory(MembersInjector<ExamineDetailPresenter> examineDetailPresenterMembersInjector, Provider<ExamineDetailContract.View> rootViewProvider) {
        this.examineDetailPresenterMembersInjector = examineDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ExamineDetailPresenter get() {
        // Each call builds and injects a new presenter; nothing is cached here.
        return MembersInjectors.injectMembers(examineDetailPresenterMembersInjector, new ExamineDetailPresenter(rootViewProvider.get()));
    }

    public static Factory<ExamineDetailPresenter> create(MembersInjector<ExamineDetailPresenter> examineDetailPresenterMembersInjector, Provider<ExamineDetailContract.View> rootViewProvider) {
        return new ExamineDetailPresenter_Factory(examineDetailPresenterMembersInjector, rootViewProvider);
    }
}
