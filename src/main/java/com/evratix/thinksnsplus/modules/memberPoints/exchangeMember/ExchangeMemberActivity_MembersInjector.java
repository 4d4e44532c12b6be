/*
 * Dagger members injector that gives an ExchangeMemberActivity its presenter. It delegates to the
 * base activity injector, which reads the presenter from the provider handed in at creation. The
 * injector holds no other state.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeMemberActivity_MembersInjector implements MembersInjector<ExchangeMemberActivity> {
    private final Provider<ExchangeMemberPresenter> mPresenterProvider;

    public ExchangeMemberActivity_MembersInjector(Provider<ExchangeMemberPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExchangeMemberActivity> create(Provider<ExchangeMemberPresenter> mPresenterProvider) {
        return new ExchangeMemberActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExchangeMemberActivity instance) {
        // A null target throws NullPointerException with this message instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
