/*
 * Fills the activity's presenter field. The injector holds the presenter provider from the
 * component and delegates the assignment to BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DynamicCommentTollActivity_MembersInjector implements MembersInjector<DynamicCommentTollActivity> {
    private final Provider<DynamicCommentTollPresenter> mPresenterProvider;

    public DynamicCommentTollActivity_MembersInjector(Provider<DynamicCommentTollPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<DynamicCommentTollActivity> create(Provider<DynamicCommentTollPresenter> provider) {
        return new DynamicCommentTollActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(DynamicCommentTollActivity dynamicCommentTollActivity) {
        // A null activity fails here with NullPointerException before the provider is touched, so
        // no presenter is built for it.
        Objects.requireNonNull(dynamicCommentTollActivity, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(dynamicCommentTollActivity, this.mPresenterProvider);
    }
}
