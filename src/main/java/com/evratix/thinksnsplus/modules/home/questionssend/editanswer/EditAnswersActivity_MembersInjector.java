/*
 * Fills an EditAnswersActivity with its presenter by handing the activity and the presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter; the only state it keeps is that
 * provider.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EditAnswersActivity_MembersInjector implements MembersInjector<EditAnswersActivity> {
    private final Provider<EditAnswersPresenter> mPresenterProvider;

    public EditAnswersActivity_MembersInjector(Provider<EditAnswersPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditAnswersActivity> create(Provider<EditAnswersPresenter> mPresenterProvider) {
        return new EditAnswersActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditAnswersActivity instance) {
        // A null activity fails here with a NullPointerException carrying this message, before the
        // provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
