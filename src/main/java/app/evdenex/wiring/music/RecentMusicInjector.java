package app.evdenex.wiring.music;

import com.evratix.thinksnsplus.modules.evdenex.preview.music.RecentMusicComponent;
import com.evratix.thinksnsplus.modules.evdenex.preview.music.RecentMusicFragment;

public final class RecentMusicInjector {
    /**
     * Casts obj to RecentMusicFragment; a different type throws ClassCastException first.
     */
    public static void $default$inject(RecentMusicComponent recentMusicComponent, Object obj) {
        recentMusicComponent.inject((RecentMusicFragment) obj);
    }
}
