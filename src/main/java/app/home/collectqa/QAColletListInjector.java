/*
 * Helper that casts an untyped fragment to QAColletListFragment and passes it to inject on the
 * component; other types raise ClassCastException.
 */
package app.home.collectqa;

import com.evratix.thinksnsplus.modules.home.collect.qa.QAColletListComponent;
import com.evratix.thinksnsplus.modules.home.collect.qa.QAColletListFragment;

public final class QAColletListInjector {
    public static void injectDefault(QAColletListComponent _component, Object _fragment) {
        _component.inject((QAColletListFragment)_fragment);
    }
}
