package app.evdenex.wiring.likecomment;

import com.evratix.thinksnsplus.modules.evdenex.likecomment.InteractionComponent;
import com.evratix.thinksnsplus.modules.evdenex.likecomment.InteractionFragment;

public final class InteractionInjector {
    /**
     * Casts obj to InteractionFragment; any other type throws ClassCastException before injecting.
     */
    public static void $default$inject(InteractionComponent interactionComponent, Object obj) {
        interactionComponent.inject((InteractionFragment) obj);
    }
}
