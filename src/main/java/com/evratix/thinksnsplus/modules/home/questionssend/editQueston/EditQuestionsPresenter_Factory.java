/*
 * Builds an EditQuestionsPresenter in two steps: the constructor receives the view from
 * rootViewProvider, then the members injector sets the presenter's @Inject fields. Each get call
 * builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditQuestionsPresenter_Factory implements Factory<EditQuestionsPresenter> {
    private final MembersInjector<EditQuestionsPresenter> editQuestionsPresenterMembersInjector;
    private final Provider<EditQuestionsContract.View> rootViewProvider;
    public EditQuestionsPresenter_Factory(MembersInjector<EditQuestionsPresenter> editQuestionsPresenterMembersInjector, Provider<EditQuestionsContract.View> rootViewProvider) {
        this.editQuestionsPresenterMembersInjector = editQuestionsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }
    @Override
    public EditQuestionsPresenter get() {
        // Order matters: the constructor runs before field injection, so the presenter's injected
        // fields, including mIUploadRepository, are only usable once this call returns.
        return MembersInjectors.injectMembers(editQuestionsPresenterMembersInjector, new EditQuestionsPresenter(rootViewProvider.get()));
    }
    public static Factory<EditQuestionsPresenter> create(MembersInjector<EditQuestionsPresenter> editQuestionsPresenterMembersInjector, Provider<EditQuestionsContract.View> rootViewProvider) {
        return new EditQuestionsPresenter_Factory(editQuestionsPresenterMembersInjector, rootViewProvider);
    }
}
