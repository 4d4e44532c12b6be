package app.evdenex.wiring.music;

import com.evratix.thinksnsplus.modules.evdenex.preview.music.RecentMusicComponent;
import com.evratix.thinksnsplus.modules.evdenex.preview.music.RecentMusicFragment;

public final class RecentMusicInjector {
    /**
     * Casts fragment to RecentMusicFragment; a different type throws ClassCastException first.
     */
    public static void inject(RecentMusicComponent recentMusicComponent, Object fragment) {
        recentMusicComponent.inject((RecentMusicFragment) fragment);
    }
}
