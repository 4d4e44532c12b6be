/*
 * Builds a new DrarolioComentPresenter on every get. It reads the view from rootViewProvider,
 * passes it to the constructor, then runs the members injector on the new instance and returns it.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrarolioComentPresenter_Factory implements Factory<DrarolioComentPresenter> {
    private final MembersInjector<DrarolioComentPresenter> drarolioComentPresenterMembersInjector;

    /**
     * This is read once per get, so each presenter receives whatever view the module holds at that
     * moment.
     */
    private final Provider<DrarolioComentContract.View> rootViewProvider;

    public DrarolioComentPresenter_Factory(
            MembersInjector<DrarolioComentPresenter> drarolioComentPresenterMembersInjector,
            Provider<DrarolioComentContract.View> rootViewProvider) {

        this.drarolioComentPresenterMembersInjector = drarolioComentPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DrarolioComentPresenter get() {
        // Injection runs only after construction, so the constructor cannot use the injected
        // context or repository. Those fields are set by the time get returns.
        return MembersInjectors.injectMembers(
                drarolioComentPresenterMembersInjector,
                new DrarolioComentPresenter(rootViewProvider.get()));
    }

    public static Factory<DrarolioComentPresenter> create(
            MembersInjector<DrarolioComentPresenter> drarolioComentPresenterMembersInjector,
            Provider<DrarolioComentContract.View> rootViewProvider) {
        return new DrarolioComentPresenter_Factory(drarolioComentPresenterMembersInjector, rootViewProvider);
    }
}
