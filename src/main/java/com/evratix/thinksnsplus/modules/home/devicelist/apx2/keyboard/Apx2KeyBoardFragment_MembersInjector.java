/*
 * Fills the fragment's musicScorePresenter field from a presenter provider, either through the
 * MembersInjector interface or through the static helper that takes the provider on each call.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class Apx2KeyBoardFragment_MembersInjector
        implements MembersInjector<Apx2KeyBoardFragment> {
    /**
     * Asked on every injection, so each injectMembers call gets whatever instance the provider
     * hands out at that moment.
     */
    private final Provider<Apx2KeyBoardPresenter> musicScorePresenterProvider;

    public Apx2KeyBoardFragment_MembersInjector(
            Provider<Apx2KeyBoardPresenter> musicScorePresenterProvider) {

        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<Apx2KeyBoardFragment> create(
            Provider<Apx2KeyBoardPresenter> musicScorePresenterProvider) {
        return new Apx2KeyBoardFragment_MembersInjector(musicScorePresenterProvider);
    }

    @Override
    public void injectMembers(Apx2KeyBoardFragment instance) {
        // A null fragment fails fast with a NullPointerException carrying this message, before the
        // provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }

    public static void injectMusicScorePresenter(Apx2KeyBoardFragment instance,
            Provider<Apx2KeyBoardPresenter> musicScorePresenterProvider) {
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }
}
