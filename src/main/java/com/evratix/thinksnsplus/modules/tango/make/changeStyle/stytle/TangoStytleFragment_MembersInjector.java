/*
 * Fills the fragment's mPresenter field from a presenter provider. In the component, that provider
 * builds a new presenter on every get, so each injection replaces the field.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoStytleFragment_MembersInjector implements MembersInjector<TangoStytleFragment> {
    private final Provider<TangoStytlePresenter> mPresenterProvider;

    public TangoStytleFragment_MembersInjector(Provider<TangoStytlePresenter> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TangoStytleFragment> create(Provider<TangoStytlePresenter> mPresenterProvider){
        return new TangoStytleFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Unlike injectMembers, this static form does not check the instance for null before writing
     * to it.
     */
    public static void injectMPresenter(TangoStytleFragment instance, Provider<TangoStytlePresenter> mPresenterProvider){
        instance.mPresenter = mPresenterProvider.get();
    }

    @Override
    public void injectMembers(TangoStytleFragment instance){
        // A null fragment fails here with a clear message instead of a bare NullPointerException
        // on the field write.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mPresenter = mPresenterProvider.get();
    }
}
