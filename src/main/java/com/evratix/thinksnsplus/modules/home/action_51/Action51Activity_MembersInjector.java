/*
 * Injects an Action51Activity by passing its presenter provider to the base activity injector,
 * which sets mPresenter; a null activity is rejected first.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class Action51Activity_MembersInjector implements MembersInjector<Action51Activity> {
    private final Provider<Action51Presenter> mPresenterProvider;

    public Action51Activity_MembersInjector(Provider<Action51Presenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<Action51Activity> create(Provider<Action51Presenter> provider) {
        return new Action51Activity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(Action51Activity action51Activity) {
        Objects.requireNonNull(action51Activity, "Cannot inject members into a null reference");
        // The presenter is taken from the provider at injection time, and no other field of the
        // activity is set here.
        BaseActivity_MembersInjector.injectMPresenter(action51Activity, this.mPresenterProvider);
    }
}
