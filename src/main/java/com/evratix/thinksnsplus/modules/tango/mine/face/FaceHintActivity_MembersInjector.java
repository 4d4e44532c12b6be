/*
 * Injects a FaceHintActivity by passing its presenter provider to the base activity injector,
 * which sets the activity's presenter field.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceHintActivity_MembersInjector implements MembersInjector<FaceHintActivity> {
    private final Provider<FaceHintPresenter> mPresenterProvider;

    public FaceHintActivity_MembersInjector(Provider<FaceHintPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<FaceHintActivity> create(Provider<FaceHintPresenter> provider) {
        return new FaceHintActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(FaceHintActivity faceHintActivity) {
        // A null activity throws NullPointerException; otherwise the base injector receives the
        // provider itself, not a presenter built in advance.
        if (faceHintActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(faceHintActivity, this.mPresenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
