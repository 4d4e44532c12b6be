/*
 * Dagger factory that builds a new QAPreviewListPresenter on each get(). It calls the constructor
 * with the view from rootViewProvider, then runs the members injector over the new instance, so
 * the inherited fields are filled before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAPreviewListPresenter_Factory implements Factory<QAPreviewListPresenter> {
    private final MembersInjector<QAPreviewListPresenter> qAPreviewListPresenterMembersInjector;
    private final Provider<QAPreviewListContract.View> rootViewProvider;


    public QAPreviewListPresenter_Factory(MembersInjector<QAPreviewListPresenter> qAPreviewListPresenterMembersInjector, Provider<QAPreviewListContract.View> rootViewProvider) {
        this.qAPreviewListPresenterMembersInjector = qAPreviewListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public QAPreviewListPresenter get() {
        // Constructor injection happens first and field injection second. The presenter's
        // constructor therefore cannot use the context or the repository, because they are not yet
        // set.
        return MembersInjectors.injectMembers(qAPreviewListPresenterMembersInjector, new QAPreviewListPresenter(rootViewProvider.get()));
    }

    public static Factory<QAPreviewListPresenter> create(MembersInjector<QAPreviewListPresenter> qAPreviewListPresenterMembersInjector, Provider<QAPreviewListContract.View> rootViewProvider) {
        return new QAPreviewListPresenter_Factory(qAPreviewListPresenterMembersInjector, rootViewProvider);
    }
}
