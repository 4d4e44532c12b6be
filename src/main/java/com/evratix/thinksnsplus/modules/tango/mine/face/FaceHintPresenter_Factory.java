/*
 * Builds a new FaceHintPresenter on each get: it constructs one with the view from the view
 * provider, then runs the members injector to fill the fields the constructor does not take.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceHintPresenter_Factory implements Factory<FaceHintPresenter> {
    private final MembersInjector<FaceHintPresenter> faceHintPresenterMembersInjector;
    private final Provider<FaceHintContract.View> rootViewProvider;

    public FaceHintPresenter_Factory(MembersInjector<FaceHintPresenter> membersInjector, Provider<FaceHintContract.View> provider) {
        this.faceHintPresenterMembersInjector = membersInjector;
        this.rootViewProvider = provider;
    }

    public static Factory<FaceHintPresenter> create(MembersInjector<FaceHintPresenter> membersInjector, Provider<FaceHintContract.View> provider) {
        return new FaceHintPresenter_Factory(membersInjector, provider);
    }

    @Override
    public FaceHintPresenter get() {
        // The constructor runs before injection, so the presenter's constructor must not use the
        // context or either repository. injectMembers returns the same instance after filling it.
        return MembersInjectors.injectMembers(this.faceHintPresenterMembersInjector, new FaceHintPresenter(this.rootViewProvider.get()));
    }
}
