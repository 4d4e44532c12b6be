/*
 * Makes a fresh EditAnswersPresenter on each get: the view comes from rootViewProvider and is
 * passed to the constructor, then the members injector fills the presenter's fields.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditAnswersPresenter_Factory implements Factory<EditAnswersPresenter> {
    private final MembersInjector<EditAnswersPresenter> editAnswersPresenterMembersInjector;

    private final Provider<EditAnswersContract.View> rootViewProvider;

    public EditAnswersPresenter_Factory(MembersInjector<EditAnswersPresenter> editAnswersPresenterMembersInjector,  Provider<EditAnswersContract.View> rootViewProvider) {
        this.editAnswersPresenterMembersInjector = editAnswersPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public EditAnswersPresenter get() {
        // Construction comes before member injection, so the constructor sees only the view, with
        // context and repositories not yet set; the injected instance is what get returns.
        return MembersInjectors.injectMembers(editAnswersPresenterMembersInjector, new EditAnswersPresenter(rootViewProvider.get()));
    }

    public static Factory<EditAnswersPresenter> create(MembersInjector<EditAnswersPresenter> editAnswersPresenterMembersInjector, Provider<EditAnswersContract.View> rootViewProvider) {
        return new EditAnswersPresenter_Factory(editAnswersPresenterMembersInjector, rootViewProvider);
    }
}
