/*
 * Fills MineDeviceFragment's presenter field from a provider; injectMembers rejects a null
 * fragment with NullPointerException before the provider is touched.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineDeviceFragment_MembersInjector
        implements MembersInjector<MineDeviceFragment> {
    private final Provider<MineDevicePresenter> musicScorePresenterProvider;

    public MineDeviceFragment_MembersInjector(
            Provider<MineDevicePresenter> musicScorePresenterProvider) {
        // The provider is kept and read on each injection, not resolved here.
        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<MineDeviceFragment> create(
            Provider<MineDevicePresenter> musicScorePresenterProvider) {
        return new MineDeviceFragment_MembersInjector(musicScorePresenterProvider);
    }

    @Override
    public void injectMembers(MineDeviceFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        injectMusicScorePresenter(instance, musicScorePresenterProvider);
    }

    public static void injectMusicScorePresenter(
            MineDeviceFragment instance, Provider<MineDevicePresenter> musicScorePresenterProvider) {
        // Calls get on every injection; with MineDevicePresenter_Factory behind it, injecting
        // twice leaves a different presenter in the field each time.
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }

}
