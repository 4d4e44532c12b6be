/*
 * Dagger members injector that gives a SendQuestionsActivity its presenter.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SendQuestionsActivity_MembersInjector implements MembersInjector<SendQuestionsActivity> {
    private final Provider<SendQuestionsPresenter> mPresenterProvider;

    public SendQuestionsActivity_MembersInjector(Provider<SendQuestionsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SendQuestionsActivity> create(Provider<SendQuestionsPresenter> mPresenterProvider) {
        return new SendQuestionsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SendQuestionsActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The provider goes to the base activity's injector, which fills the presenter field
        // declared there. A null activity has already failed above with this message.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
