/*
 * Supplies ChordEditHorizontalActivity with its presenter. create wraps a presenter provider, and
 * injectMembers later takes a presenter from that provider and stores it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChordEditHorizontalActivity_MembersInjector implements MembersInjector<ChordEditHorizontalActivity> {
    private final Provider<ChordEditHorizontalPresenter> mPresenterProvider;

    public ChordEditHorizontalActivity_MembersInjector(Provider<ChordEditHorizontalPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChordEditHorizontalActivity> create(Provider<ChordEditHorizontalPresenter> mPresenterProvider) {
        return new ChordEditHorizontalActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChordEditHorizontalActivity instance) {
        // Fails fast with a NullPointerException before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
    }
}
