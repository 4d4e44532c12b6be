/*
 * Injects the activity's presenter. It keeps a provider of TixianJIluPresenter and, on each
 * injectMembers call, passes the activity and that provider to the shared base-activity injection
 * routine.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TixianJIluActivity_MembersInjector implements MembersInjector<TixianJIluActivity> {
    private final Provider<TixianJIluPresenter> mPresenterProvider;

    public TixianJIluActivity_MembersInjector(Provider<TixianJIluPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * The component calls this once in initialize and reuses the returned injector for every
     * inject call.
     */
    public static MembersInjector<TixianJIluActivity> create(Provider<TixianJIluPresenter> mPresenterProvider) {
        return new TixianJIluActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TixianJIluActivity instance) {
        // A null activity fails here with NullPointerException before the presenter provider is
        // touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
