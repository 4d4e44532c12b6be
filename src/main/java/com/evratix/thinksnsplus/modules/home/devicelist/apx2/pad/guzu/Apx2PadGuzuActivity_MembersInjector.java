/*
 * Dagger members injector for the activity: create wraps a presenter provider, and injectMembers
 * hands that provider to the base activity injector, which sets the presenter field.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class Apx2PadGuzuActivity_MembersInjector implements MembersInjector<Apx2PadGuzuActivity> {
    private final Provider<Apx2PadGuzuPresenter> mPresenterProvider;

    public Apx2PadGuzuActivity_MembersInjector(Provider<Apx2PadGuzuPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<Apx2PadGuzuActivity> create(Provider<Apx2PadGuzuPresenter> mPresenterProvider) {
        return new Apx2PadGuzuActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(Apx2PadGuzuActivity instance) {
        // Fails fast with a NullPointerException carrying this message when given null, before any
        // field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
