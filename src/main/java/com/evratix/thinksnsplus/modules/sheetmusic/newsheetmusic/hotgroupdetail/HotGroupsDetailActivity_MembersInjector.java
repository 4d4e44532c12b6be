/*
 * Injects a HotGroupsDetailActivity by passing the stored presenter provider to the base
 * activity's injector, after rejecting a null activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HotGroupsDetailActivity_MembersInjector implements MembersInjector<HotGroupsDetailActivity> {
    private final Provider<HotGroupsDetailPresenter> mPresenterProvider;

    public HotGroupsDetailActivity_MembersInjector(Provider<HotGroupsDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(HotGroupsDetailActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The base injector gets the provider itself, not a ready presenter, so the presenter is
        // created when this call runs.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<HotGroupsDetailActivity> create(Provider<HotGroupsDetailPresenter> mPresenterProvider) {
        return new HotGroupsDetailActivity_MembersInjector(mPresenterProvider);
    }
}
