/*
 * Builds a new DrarolioCommentContainerPresenter on every get. It reads the view from
 * rootViewProvider, constructs the presenter with that view, then runs the members injector on it
 * before returning it.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrarolioCommentContainerPresenter_Factory implements Factory<DrarolioCommentContainerPresenter> {
    private final MembersInjector<DrarolioCommentContainerPresenter>
            drarolioCommentContainerPresenterMembersInjector;

    /**
     * This is read once per get, so each presenter receives whatever view the module returns at
     * that moment.
     */
    private final Provider<DrarolioCommentContainerContract.View> rootViewProvider;

    public DrarolioCommentContainerPresenter_Factory(
            MembersInjector<DrarolioCommentContainerPresenter>
                    drarolioCommentContainerPresenterMembersInjector,
            Provider<DrarolioCommentContainerContract.View> rootViewProvider) {

        this.drarolioCommentContainerPresenterMembersInjector =
                drarolioCommentContainerPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DrarolioCommentContainerPresenter get() {
        // Construction comes before injection, so the presenter constructor sees only the view.
        // The injected fields are set by the time get returns.
        return MembersInjectors.injectMembers(
                drarolioCommentContainerPresenterMembersInjector,
                new DrarolioCommentContainerPresenter(rootViewProvider.get()));
    }

    /**
     * create does the same as the constructor, and the component uses create.
     */
    public static Factory<DrarolioCommentContainerPresenter> create(
            MembersInjector<DrarolioCommentContainerPresenter>
                    drarolioCommentContainerPresenterMembersInjector,
            Provider<DrarolioCommentContainerContract.View> rootViewProvider) {
        return new DrarolioCommentContainerPresenter_Factory(
                drarolioCommentContainerPresenterMembersInjector, rootViewProvider);
    }
}
