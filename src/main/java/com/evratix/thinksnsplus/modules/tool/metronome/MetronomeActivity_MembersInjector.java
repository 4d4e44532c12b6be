/*
 * Injects a MetronomeActivity by passing it, together with the presenter provider, to
 * BaseActivity_MembersInjector.injectMPresenter. The presenter provider is fixed at creation and
 * reused for every activity this injector handles.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MetronomeActivity_MembersInjector implements MembersInjector<MetronomeActivity> {
    private final Provider<MetronomePresenter> mPresenterProvider;

    public MetronomeActivity_MembersInjector(Provider<MetronomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MetronomeActivity> create(Provider<MetronomePresenter> mPresenterProvider) {
        return new MetronomeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MetronomeActivity instance) {
        // A null activity fails here with a NullPointerException before the base injector is
        // reached.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
