/*
 * Builds a new presenter on every get call. It takes the view and ToolsRepository from their
 * providers, runs the constructor, then applies the members injector before returning. Because the
 * constructor runs first, inherited members such as the context and base repository are not yet
 * set while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KnowmusicDetailPresenter_Factory implements Factory<KnowmusicDetailPresenter> {
	private final MembersInjector<KnowmusicDetailPresenter> knowmusicDetailPresenterMembersInjector;
	private final Provider<KnowmusicDetailContract.View> rootViewProvider;
	private final Provider<ToolsRepository> toolsRepositoryProvider;

	public KnowmusicDetailPresenter_Factory(MembersInjector<KnowmusicDetailPresenter> knowmusicDetailPresenterMembersInjector,
            Provider<KnowmusicDetailContract.View> rootViewProvider, Provider<ToolsRepository> toolsRepositoryProvider) {
        this.knowmusicDetailPresenterMembersInjector = knowmusicDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
        this.toolsRepositoryProvider = toolsRepositoryProvider;
    }

    @Override
    public KnowmusicDetailPresenter get() {
        // MembersInjectors.injectMembers applies the injector to the instance and returns that
        // same instance, so get returns the presenter that was just filled in.
        return MembersInjectors.injectMembers(
                knowmusicDetailPresenterMembersInjector,
                new KnowmusicDetailPresenter(rootViewProvider.get(), toolsRepositoryProvider.get()));
    }

    /**
     * Only wraps the three arguments; nothing is resolved until get is called.
     */
    public static Factory<KnowmusicDetailPresenter> create(
            MembersInjector<KnowmusicDetailPresenter> knowmusicDetailPresenterMembersInjector,
            Provider<KnowmusicDetailContract.View> rootViewProvider, Provider<ToolsRepository> toolsRepositoryProvider) {
        return new KnowmusicDetailPresenter_Factory(
                knowmusicDetailPresenterMembersInjector, rootViewProvider, toolsRepositoryProvider);
    }
}
