/*
 * Runs SearchHistoryBeanGreenDaoImpl against the database of a Robolectric application. Saving a
 * text again moves it to the front instead of adding a second row, each type's list holds only its
 * own entries, and clearTable empties every type.
 */
package com.evratix.thinksnsplus.data.source.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The local store under the search screens' history: newest first, one row per text, kept apart by type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchHistoryStoreTest {

    /**
     * Reduces beans to their text, so lists compare by content and order alone.
     */
    private static List<String> texts(List<SearchHistoryBean> history) {
        List<String> texts = new ArrayList<>();
        for (SearchHistoryBean bean : history) {
            texts.add(bean.getContent());
        }
        return texts;
    }

    @Test
    public void aSearchAgainMovesToTheFrontAndTypesStayApartUntilCleared() throws Exception {
        SearchHistoryBeanGreenDaoImpl store = new SearchHistoryBeanGreenDaoImpl(RuntimeEnvironment.getApplication());
        store.saveHistoryDataByType("piano", 1);
        // The 2 ms pauses separate the saves in time, so the order checked below does not depend
        // on two saves made in the same millisecond.
        Thread.sleep(2);
        store.saveHistoryDataByType("guitar", 1);
        Thread.sleep(2);
        // Saving "piano" a second time under type 1 must reuse its row: the list below has two
        // entries, not three, with piano first.
        store.saveHistoryDataByType("piano", 1);
        // No pause is needed here, because this save has a different type and its list is checked
        // on its own.
        store.saveHistoryDataByType("flute", 2);

        assertEquals(List.of("piano", "guitar"), texts(store.getHistoryListByType(1)));
        assertEquals(List.of("flute"), texts(store.getHistoryListByType(2)));

        store.clearTable();
        assertTrue(store.getHistoryListByType(1).isEmpty());
        assertTrue(store.getHistoryListByType(2).isEmpty());
    }
}
