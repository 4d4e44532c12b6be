/*
 * Sets the comprehensivePresenter field of an existing DrarolioComentFragment from a Provider. A
 * component builds this injector through create and then calls injectMembers on the fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioComentFragment_MembersInjector implements MembersInjector<DrarolioComentFragment> {
    /**
     * The injector calls get once on every injectMembers call, so the provider's own scope decides
     * whether repeated injections share a presenter.
     */
    private final Provider<DrarolioComentPresenter> comprehensivePresenterProvider;

    public DrarolioComentFragment_MembersInjector(Provider<DrarolioComentPresenter> comprehensivePresenterProvider) {

        this.comprehensivePresenterProvider = comprehensivePresenterProvider;
    }

    public static MembersInjector<DrarolioComentFragment> create(Provider<DrarolioComentPresenter> comprehensivePresenterProvider) {
        return new DrarolioComentFragment_MembersInjector(comprehensivePresenterProvider);
    }

    @Override
    public void injectMembers(DrarolioComentFragment instance) {
        // A null fragment fails here, before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injectComprehensivePresenter(instance, comprehensivePresenterProvider);
        }
    }

    /**
     * This is static so that other injectors can set the field directly, which means the field
     * must be reachable from this package.
     */
    public static void injectComprehensivePresenter(DrarolioComentFragment instance, Provider<DrarolioComentPresenter> comprehensivePresenterProvider) {
        instance.comprehensivePresenter = comprehensivePresenterProvider.get();
    }
}
