/*
 * Copies a presenter from its provider into MineCreateFragment.musicScorePresenter, either through
 * an instance made by create or through the static helper.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCreateFragment_MembersInjector implements MembersInjector<MineCreateFragment> {
    private final Provider<MineCreatePresenter> musicScorePresenterProvider;

    public MineCreateFragment_MembersInjector(
            Provider<MineCreatePresenter> musicScorePresenterProvider) {
        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<MineCreateFragment> create(
            Provider<MineCreatePresenter> musicScorePresenterProvider) {
        return new MineCreateFragment_MembersInjector(musicScorePresenterProvider);
    }

    @Override
    public void injectMembers(MineCreateFragment instance) {
        // A null fragment fails fast, before the provider is asked, so no presenter gets built for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }

    /**
     * Unlike injectMembers, this has no null check; with a null instance, Java evaluates the
     * provider's get() before the field write throws NullPointerException.
     */
    public static void injectMusicScorePresenter(
            MineCreateFragment instance, Provider<MineCreatePresenter> musicScorePresenterProvider) {
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }
}
