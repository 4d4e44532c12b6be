/*
 * Assigns a MessageAtActivity's presenter by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageAtActivity_MembersInjector implements MembersInjector<MessageAtActivity>
{
    private final Provider<MessageAtPresenter> mPresenterProvider;

    public MessageAtActivity_MembersInjector(Provider<MessageAtPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageAtActivity> create(Provider<MessageAtPresenter> mPresenterProvider)
    {
        return new MessageAtActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageAtActivity instance)
    {
        // A null activity fails here with a NullPointerException, before the presenter provider is
        // touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The provider is passed through unchanged, and no presenter is obtained from it in this
        // class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
