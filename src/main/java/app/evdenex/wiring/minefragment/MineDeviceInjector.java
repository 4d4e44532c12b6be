package app.evdenex.wiring.minefragment;

import com.evratix.thinksnsplus.modules.evdenex.minefragment.MineDeviceFragment;
import com.evratix.thinksnsplus.modules.evdenex.minefragment.MineDeviceFragmentComponent;

public final class MineDeviceInjector {
    /**
     * obj must be a MineDeviceFragment; any other type throws ClassCastException before injection.
     */
    public static void $default$inject(MineDeviceFragmentComponent mineDeviceFragmentComponent, Object obj) {
        mineDeviceFragmentComponent.inject((MineDeviceFragment) obj);
    }
}
