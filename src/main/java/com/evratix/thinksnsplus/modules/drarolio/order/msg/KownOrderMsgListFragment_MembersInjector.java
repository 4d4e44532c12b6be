/*
 * Sets a KownOrderMsgListFragment's presenter field from the stored provider, after refusing a
 * null fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KownOrderMsgListFragment_MembersInjector
        implements MembersInjector<KownOrderMsgListFragment> {
    private final Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider;

    public KownOrderMsgListFragment_MembersInjector(
            Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider) {
        this.mKownOrderMsgListPresenterProvider = mKownOrderMsgListPresenterProvider;
    }

    public static MembersInjector<KownOrderMsgListFragment> create(
            Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider) {
        return new KownOrderMsgListFragment_MembersInjector(mKownOrderMsgListPresenterProvider);
    }


    @Override
    public void injectMembers(KownOrderMsgListFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // This is a direct assignment, so mKownOrderMsgListPresenter must stay visible to this
        // package. The component wraps this provider in DoubleCheck, so each call on one component
        // assigns the same presenter.
        instance.mKownOrderMsgListPresenter = mKownOrderMsgListPresenterProvider.get();
    }

}
