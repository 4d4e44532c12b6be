/*
 * Sets the inherited mPresenter field of a DrarolioCommentContainerActivity from a provider, using
 * the base activity's static injector. The component calls injectMembers from its inject method.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioCommentContainerActivity_MembersInjector
        implements MembersInjector<DrarolioCommentContainerActivity> {
    /**
     * The provider is read once on every injectMembers call.
     */
    private final Provider<DrarolioCommentContainerPresenter> mPresenterProvider;

    public DrarolioCommentContainerActivity_MembersInjector(
            Provider<DrarolioCommentContainerPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(DrarolioCommentContainerActivity instance) {
        // A null activity is rejected before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Setting the field is left to the base activity's injector, so this class never names the
        // field.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<DrarolioCommentContainerActivity> create(
            Provider<DrarolioCommentContainerPresenter> mPresenterProvider) {
        return new DrarolioCommentContainerActivity_MembersInjector(mPresenterProvider);
    }
}
