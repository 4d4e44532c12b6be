package app.evdenex.wiring.minefragment.create;

import com.evratix.thinksnsplus.modules.evdenex.minefragment.create.MineCreateFragment;
import com.evratix.thinksnsplus.modules.evdenex.minefragment.create.MineCreateFragmentComponent;

public final class MineCreateInjector {
    /**
     * fragment must be a MineCreateFragment; passing any other type throws ClassCastException before
     * injection happens.
     */
    public static void inject(MineCreateFragmentComponent mineCreateFragmentComponent, Object fragment) {
        mineCreateFragmentComponent.inject((MineCreateFragment) fragment);
    }
}
