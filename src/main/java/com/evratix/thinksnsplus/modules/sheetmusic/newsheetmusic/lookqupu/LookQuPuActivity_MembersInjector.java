/*
 * Injects the presenter into LookQuPuActivity. The provider it holds is handed to the base
 * activity's injector, which sets the inherited field.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the activity's inherited presenter field from mPresenterProvider.
 */
public final class LookQuPuActivity_MembersInjector implements MembersInjector<LookQuPuActivity> {
    private final Provider<LookQuPuPresenter> mPresenterProvider;

    @Override
    public void injectMembers(LookQuPuActivity instance) {
        // A null activity fails here, before the presenter is requested.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The provider itself is passed on, not a presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public LookQuPuActivity_MembersInjector(Provider<LookQuPuPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * DaggerLookQuPuComponent calls this with its presenter provider. It has the same effect as
     * the public constructor.
     */
    public static MembersInjector<LookQuPuActivity> create(Provider<LookQuPuPresenter> mPresenterProvider) {
        return new LookQuPuActivity_MembersInjector(mPresenterProvider);
    }
}
