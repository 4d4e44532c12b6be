package app.evdenex.wiring.minefragment.create;

import com.evratix.thinksnsplus.modules.evdenex.minefragment.create.MineCreateFragment;
import com.evratix.thinksnsplus.modules.evdenex.minefragment.create.MineCreateFragmentComponent;

public final class MineCreateInjector {
    /**
     * obj must be a MineCreateFragment; passing any other type throws ClassCastException before
     * injection happens.
     */
    public static void $default$inject(MineCreateFragmentComponent mineCreateFragmentComponent, Object obj) {
        mineCreateFragmentComponent.inject((MineCreateFragment) obj);
    }
}
