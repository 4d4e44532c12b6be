/*
 * Casts a plain Object to SearchVideoListFragment and passes it to the component's inject method;
 * other types throw ClassCastException.
 */
package app.search.videolist;

import com.evratix.thinksnsplus.modules.search.videolistsearch.SearchVideoListComponent;
import com.evratix.thinksnsplus.modules.search.videolistsearch.SearchVideoListFragment;

public final class SearchVideoListInjector {
    public static void inject(SearchVideoListComponent component, Object target) {
        component.inject((SearchVideoListFragment) target);
    }
}
