package app.evdenex.wiring.minefragment;

import com.evratix.thinksnsplus.modules.evdenex.minefragment.MineDeviceFragment;
import com.evratix.thinksnsplus.modules.evdenex.minefragment.MineDeviceFragmentComponent;

public final class MineDeviceInjector {
    /**
     * fragment must be a MineDeviceFragment; any other type throws ClassCastException before injection.
     */
    public static void inject(MineDeviceFragmentComponent mineDeviceFragmentComponent, Object fragment) {
        mineDeviceFragmentComponent.inject((MineDeviceFragment) fragment);
    }
}
