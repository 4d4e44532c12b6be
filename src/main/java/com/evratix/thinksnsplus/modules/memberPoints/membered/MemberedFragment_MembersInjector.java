/*
 * Dagger members injector for MemberedFragment's MemberCenterPresenter field. Both injectMembers
 * and the static injectMemberCenterPresenter assign the field from one get on the provider, so
 * what each injection receives depends on that provider.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberedFragment_MembersInjector implements MembersInjector<MemberedFragment> {
    private final Provider<MemberCenterPresenter> memberCenterPresenterProvider;

    @Override
    public void injectMembers(MemberedFragment instance) {
        // A null fragment is rejected with a NullPointerException and the field is left unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.memberCenterPresenter = memberCenterPresenterProvider.get();
        }
    }

    public MemberedFragment_MembersInjector(Provider<MemberCenterPresenter> memberCenterPresenterProvider) {
        this.memberCenterPresenterProvider = memberCenterPresenterProvider;
    }

    public static MembersInjector<MemberedFragment> create(Provider<MemberCenterPresenter> memberCenterPresenterProvider) {
        return new MemberedFragment_MembersInjector(memberCenterPresenterProvider);
    }

    /**
     * Static form of the same assignment, without the null check on the fragment.
     */
    public static void injectMemberCenterPresenter(MemberedFragment instance, Provider<MemberCenterPresenter> memberCenterPresenterProvider) {
        instance.memberCenterPresenter = memberCenterPresenterProvider.get();
    }
}
