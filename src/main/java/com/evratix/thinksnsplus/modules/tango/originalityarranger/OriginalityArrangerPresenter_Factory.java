/*
 * Builds presenters for Dagger. Each get call constructs a new OriginalityArrangerPresenter with
 * the view from rootViewProvider, then runs the members injector on it before returning it. Field
 * injection therefore always follows construction, so the injected repositories and context are
 * unset inside the constructor.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OriginalityArrangerPresenter_Factory
        implements Factory<OriginalityArrangerPresenter> {
    private final MembersInjector<OriginalityArrangerPresenter>
            originalityArrangerPresenterMembersInjector;

    private final Provider<OriginalityArrangerContract.View> rootViewProvider;

    public OriginalityArrangerPresenter_Factory(
            MembersInjector<OriginalityArrangerPresenter>
                    originalityArrangerPresenterMembersInjector,
            Provider<OriginalityArrangerContract.View> rootViewProvider) {
        this.originalityArrangerPresenterMembersInjector =
                originalityArrangerPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public OriginalityArrangerPresenter get() {
        // A new presenter is created on every call, because this factory caches nothing. Injection
        // finishes before the caller receives the instance.
        return MembersInjectors.injectMembers(
                originalityArrangerPresenterMembersInjector,
                new OriginalityArrangerPresenter(rootViewProvider.get()));
    }

    public static Factory<OriginalityArrangerPresenter> create(
            MembersInjector<OriginalityArrangerPresenter>
                    originalityArrangerPresenterMembersInjector,
            Provider<OriginalityArrangerContract.View> rootViewProvider) {
        return new OriginalityArrangerPresenter_Factory(
                originalityArrangerPresenterMembersInjector, rootViewProvider);
    }
}
