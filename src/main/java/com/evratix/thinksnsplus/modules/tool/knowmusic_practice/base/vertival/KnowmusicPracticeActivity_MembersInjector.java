/*
 * Sets the presenter of a KnowmusicPracticeActivity by passing its presenter provider to the base
 * activity injector.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowmusicPracticeActivity_MembersInjector
        implements MembersInjector<KnowmusicPracticeActivity> {
    private final Provider<KnowmusicPracticePresenter> mPresenterProvider;

    public KnowmusicPracticeActivity_MembersInjector(
            Provider<KnowmusicPracticePresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<KnowmusicPracticeActivity> create(
            Provider<KnowmusicPracticePresenter> mPresenterProvider) {

        return new KnowmusicPracticeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(KnowmusicPracticeActivity instance) {
        // A null activity is rejected before the presenter is requested, so no provider work is
        // done for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base activity injector gets the provider itself, so the presenter is obtained while
        // injection runs.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
