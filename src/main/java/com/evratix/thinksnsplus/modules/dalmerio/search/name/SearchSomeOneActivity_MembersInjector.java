/*
 * Member injector for SearchSomeOneActivity that hands its presenter provider to the base activity
 * injector, which sets the activity's presenter field.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchSomeOneActivity_MembersInjector
        implements MembersInjector<SearchSomeOneActivity> {
    /**
     * Kept from construction; DaggerSearchSomeOneComponent supplies the same presenter provider it
     * gives to the fragment injector.
     */
    private final Provider<SearchSomeOnePresenter> mPresenterProvider;

    public SearchSomeOneActivity_MembersInjector(Provider<SearchSomeOnePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchSomeOneActivity> create(
            Provider<SearchSomeOnePresenter> mPresenterProvider) {
        return new SearchSomeOneActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchSomeOneActivity instance) {
        // A null activity fails with NullPointerException before any presenter is requested.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
