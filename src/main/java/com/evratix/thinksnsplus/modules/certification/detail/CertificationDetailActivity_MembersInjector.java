/*
 * Injects the activity's presenter by handing the provider to the base activity's injector, which
 * sets the mPresenter field. This class injects nothing beyond that one field.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CertificationDetailActivity_MembersInjector implements MembersInjector<CertificationDetailActivity> {
    private final Provider<CertificationDetailPresenter> mPresenterProvider;

    public CertificationDetailActivity_MembersInjector(Provider<CertificationDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CertificationDetailActivity instance) {
        // A null activity is rejected with a NullPointerException before the presenter provider is
        // passed on.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    /**
     * Wraps the provider once. Every injectMembers call on the result hands that same provider to
     * the base injector again.
     */
    public static MembersInjector<CertificationDetailActivity> create(Provider<CertificationDetailPresenter> mPresenterProvider) {
        return new CertificationDetailActivity_MembersInjector(mPresenterProvider);
    }

}
