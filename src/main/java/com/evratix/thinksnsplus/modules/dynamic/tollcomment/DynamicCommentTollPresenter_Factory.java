/*
 * Creates presenters. get() takes the view from the view provider, constructs
 * DynamicCommentTollPresenter with it, then runs the members injector on the new object and
 * returns it.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicCommentTollPresenter_Factory implements Factory<DynamicCommentTollPresenter> {
    private final MembersInjector<DynamicCommentTollPresenter> dynamicCommentTollPresenterMembersInjector;
    private final Provider<DynamicCommentTollContract.View> rootViewProvider;

    public DynamicCommentTollPresenter_Factory(MembersInjector<DynamicCommentTollPresenter> membersInjector, Provider<DynamicCommentTollContract.View> provider) {
        this.dynamicCommentTollPresenterMembersInjector = membersInjector;
        this.rootViewProvider = provider;
    }

    public static Factory<DynamicCommentTollPresenter> create(MembersInjector<DynamicCommentTollPresenter> membersInjector, Provider<DynamicCommentTollContract.View> provider) {
        return new DynamicCommentTollPresenter_Factory(membersInjector, provider);
    }

    @Override
    public DynamicCommentTollPresenter get() {
        // Construction comes before member injection, so mContext and the repository fields are
        // still unset while the constructor runs; nothing is cached, so each call yields a new
        // presenter.
        return MembersInjectors.injectMembers(this.dynamicCommentTollPresenterMembersInjector, new DynamicCommentTollPresenter(this.rootViewProvider.get()));
    }
}
