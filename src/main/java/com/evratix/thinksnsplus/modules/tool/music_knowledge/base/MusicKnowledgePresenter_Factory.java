/*
 * Builds a presenter on each get: it takes the view and ToolsRepository from their providers,
 * calls the constructor, then runs the members injector on the new object. Construction must come
 * first, since the injector fills fields on an existing instance; injectMembers returns that same
 * instance, which is what get returns.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicKnowledgePresenter_Factory implements Factory<MusicKnowledgePresenter> {
    private final MembersInjector<MusicKnowledgePresenter> musicKnowledgePresenterMembersInjector;

    private final Provider<MusicKnowledgeContract.View> rootViewProvider;
    private final Provider<ToolsRepository> toolsRepositoryProvider;

    public MusicKnowledgePresenter_Factory(
            MembersInjector<MusicKnowledgePresenter> musicKnowledgePresenterMembersInjector,
            Provider<MusicKnowledgeContract.View> rootViewProvider,
            Provider<ToolsRepository> toolsRepositoryProvider) {
        this.musicKnowledgePresenterMembersInjector = musicKnowledgePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
        this.toolsRepositoryProvider = toolsRepositoryProvider;
    }

    @Override
    public MusicKnowledgePresenter get() {
        // Nothing here caches the result, so two calls give two presenters that share the same
        // view.
        return MembersInjectors.injectMembers(
                musicKnowledgePresenterMembersInjector,
                new MusicKnowledgePresenter(rootViewProvider.get(), toolsRepositoryProvider.get()));
    }

    public static Factory<MusicKnowledgePresenter> create(
            MembersInjector<MusicKnowledgePresenter> musicKnowledgePresenterMembersInjector,
            Provider<MusicKnowledgeContract.View> rootViewProvider,
            Provider<ToolsRepository> toolsRepositoryProvider) {
        return new MusicKnowledgePresenter_Factory(
                musicKnowledgePresenterMembersInjector, rootViewProvider, toolsRepositoryProvider);
    }
}
