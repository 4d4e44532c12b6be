package app.personalcenter.wiring.videos;

import com.evratix.thinksnsplus.modules.personal_center.videos.MineVideoListComponent;
import com.evratix.thinksnsplus.modules.personal_center.videos.MineVideoListFragment;

public final class MineVideoListInjector {
    /**
     * fragment must be a MineVideoListFragment; any other type throws ClassCastException before
     * injection.
     */
    public static void inject(MineVideoListComponent mineVideoListComponent, Object fragment) {
        mineVideoListComponent.inject((MineVideoListFragment) fragment);
    }
}
