/*
 * Injects a RecentPreviewActivity by handing it and the presenter provider to the base activity's
 * injector, which sets the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecentPreviewActivity_MembersInjector
        implements MembersInjector<RecentPreviewActivity> {
    private final Provider<RecentPreviewPresenter> mPresenterProvider;

    public RecentPreviewActivity_MembersInjector(Provider<RecentPreviewPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecentPreviewActivity> create(Provider<RecentPreviewPresenter> mPresenterProvider) {
        return new RecentPreviewActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecentPreviewActivity instance) {
        // A null activity fails here with an explicit message, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
