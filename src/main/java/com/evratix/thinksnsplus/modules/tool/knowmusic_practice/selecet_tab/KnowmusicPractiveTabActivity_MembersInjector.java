/*
 * Injects the activity's presenter: it keeps a presenter provider and, in injectMembers, delegates
 * to BaseActivity_MembersInjector.injectMPresenter with that provider.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowmusicPractiveTabActivity_MembersInjector
 implements MembersInjector<KnowmusicPractiveTabActivity> {
    private final Provider<KnowmusicPractiveTabPresenter> mPresenterProvider;
    public KnowmusicPractiveTabActivity_MembersInjector(
            Provider<KnowmusicPractiveTabPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<KnowmusicPractiveTabActivity> create(
            Provider<KnowmusicPractiveTabPresenter> mPresenterProvider) {
        return new KnowmusicPractiveTabActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(KnowmusicPractiveTabActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is touched,
        // so no presenter is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
