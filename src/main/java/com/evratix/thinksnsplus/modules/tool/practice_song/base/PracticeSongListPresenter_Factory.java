/*
 * Creates practice song list presenters for the component: constructor injection with the view and
 * tools repository, followed by field injection through the presenter's members injector.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PracticeSongListPresenter_Factory implements Factory<PracticeSongListPresenter> {
    private final MembersInjector<PracticeSongListPresenter> practiceSongListPresenterMembersInjector;
    private final Provider<PracticeSongListContract.View> rootViewProvider;
    private final Provider<ToolsRepository> toolsRepositoryProvider;

    public PracticeSongListPresenter_Factory(MembersInjector<PracticeSongListPresenter> practiceSongListPresenterMembersInjector, Provider<PracticeSongListContract.View> rootViewProvider, Provider<ToolsRepository> toolsRepositoryProvider) {
        this.practiceSongListPresenterMembersInjector = practiceSongListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
        this.toolsRepositoryProvider = toolsRepositoryProvider;
    }

    @Override
    public PracticeSongListPresenter get() {
        // Each get() builds a new presenter, fetching the view and repository from their providers
        // first. MembersInjectors.injectMembers then sets the base-class fields on that instance
        // and returns it, so the constructor cannot rely on those fields.
        return MembersInjectors.injectMembers(practiceSongListPresenterMembersInjector, new PracticeSongListPresenter(rootViewProvider.get(), toolsRepositoryProvider.get()));
    }

    public static Factory<PracticeSongListPresenter> create(MembersInjector<PracticeSongListPresenter> practiceSongListPresenterMembersInjector, Provider<PracticeSongListContract.View> rootViewProvider, Provider<ToolsRepository> toolsRepositoryProvider) {
        // Static entry used by the component; it only stores the three arguments.
        return new PracticeSongListPresenter_Factory(practiceSongListPresenterMembersInjector, rootViewProvider, toolsRepositoryProvider);
    }
}
