package app.home.collectknowledge;

import com.evratix.thinksnsplus.modules.home.collect.kownledges.CollectDrarolioComponent;
import com.evratix.thinksnsplus.modules.home.collect.kownledges.CollectDrarolioFragment;

public final class CollectKnowledgeInjector {
    /**
     * The cast fails with ClassCastException for any object that is not a
     * CollectDrarolioFragment.
     */
    public static void injectDefault(CollectDrarolioComponent _component, Object _fragment) {
        _component.inject((CollectDrarolioFragment)_fragment);
    }
}
