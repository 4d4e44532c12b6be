/*
 * Builds a new presenter on each get call. It takes the view and repository from their providers,
 * calls the presenter's constructor, and then runs the members injector on that instance before
 * returning it. Constructor arguments are therefore set before the base-class members, such as the
 * context and dynamic repository, are injected. create is the static entry that wires the three
 * collaborators together.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KnowmusicPracticePresenter_Factory
        implements Factory<KnowmusicPracticePresenter> {
    private final MembersInjector<KnowmusicPracticePresenter>
            knowmusicPracticePresenterMembersInjector;
    private final Provider<KnowmusicPracticeContract.View> rootViewProvider;
    private final Provider<ToolsRepository> toolsRepositoryProvider;

    public KnowmusicPracticePresenter_Factory(
            MembersInjector<KnowmusicPracticePresenter>
                    knowmusicPracticePresenterMembersInjector,
            Provider<KnowmusicPracticeContract.View> rootViewProvider,
            Provider<ToolsRepository> toolsRepositoryProvider) {
        this.knowmusicPracticePresenterMembersInjector =
                knowmusicPracticePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
        this.toolsRepositoryProvider = toolsRepositoryProvider;
    }

    @Override
    public KnowmusicPracticePresenter get() {
        // The injector runs only after construction, because it needs an existing instance.
        // MembersInjectors.injectMembers hands back the same object it was given, so the caller
        // gets the fully injected presenter.
        return MembersInjectors.injectMembers(
                knowmusicPracticePresenterMembersInjector,
                new KnowmusicPracticePresenter(
                        rootViewProvider.get(), toolsRepositoryProvider.get()));
    }

    public static Factory<KnowmusicPracticePresenter> create(
            MembersInjector<KnowmusicPracticePresenter>
                    knowmusicPracticePresenterMembersInjector,
            Provider<KnowmusicPracticeContract.View> rootViewProvider,
            Provider<ToolsRepository> toolsRepositoryProvider) {
        return new KnowmusicPracticePresenter_Factory(
                knowmusicPracticePresenterMembersInjector,
                rootViewProvider,
                toolsRepositoryProvider);
    }
}
