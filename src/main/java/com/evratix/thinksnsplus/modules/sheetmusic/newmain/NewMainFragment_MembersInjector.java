/*
 * Sets NewMainFragment's musicScorePresenter field from a provider, either during whole-instance
 * injection or through a static helper.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainFragment_MembersInjector implements MembersInjector<NewMainFragment> {
    private final Provider<NewMainPresenter> musicScorePresenterProvider;

    public NewMainFragment_MembersInjector(
            Provider<NewMainPresenter> musicScorePresenterProvider) {
        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<NewMainFragment> create(
            Provider<NewMainPresenter> musicScorePresenterProvider) {
        return new NewMainFragment_MembersInjector(musicScorePresenterProvider);
    }

    /**
     * Rejects a null fragment with NullPointerException before touching the field, and calls the
     * provider's get once per injection.
     */
    @Override
    public void injectMembers(NewMainFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }

    /**
     * Unlike injectMembers, this performs no null check, so a null instance fails with
     * NullPointerException on the field write.
     */
    public static void injectMusicScorePresenter(
            NewMainFragment instance, Provider<NewMainPresenter> musicScorePresenterProvider) {
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }
}
