package app.evdenex.wiring.likecomment;

import com.evratix.thinksnsplus.modules.evdenex.likecomment.InteractionComponent;
import com.evratix.thinksnsplus.modules.evdenex.likecomment.InteractionFragment;

public final class InteractionInjector {
    /**
     * Casts fragment to InteractionFragment; any other type throws ClassCastException before injecting.
     */
    public static void inject(InteractionComponent interactionComponent, Object fragment) {
        interactionComponent.inject((InteractionFragment) fragment);
    }
}
