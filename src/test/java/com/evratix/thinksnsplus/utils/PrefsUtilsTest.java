/*
 * Checks that PrefsUtils reads a saved boolean and a saved string back under their own keys, gives
 * -1 for an int key never written, and that removing one key leaves the others in place.
 */
package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start route keeps its flags (such as "isCancelIndex") in PrefsUtils' preferences file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsUtilsTest {

    @Test
    public void storedValuesReadBackUnderTheirKeyUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtils.saveBooleanData(context, true, PrefsUtils.CANCELINDEX_NAME);
        PrefsUtils.saveData(context, "12", PrefsUtils.CAUSE_ID);

        assertTrue(PrefsUtils.getBooleanData(context, PrefsUtils.CANCELINDEX_NAME));
        assertEquals("12", PrefsUtils.getStringData(context, PrefsUtils.CAUSE_ID));
        // This key is never saved in the test, so -1 is the value getIntData gives for a missing
        // int.
        assertEquals(-1, PrefsUtils.getIntData(context, PrefsUtils.CAUSE_VIDEO_POSITION));

        PrefsUtils.removeData(context, PrefsUtils.CANCELINDEX_NAME);
        // After removal the boolean reads false, the same as a key that was never saved.
        assertFalse(PrefsUtils.getBooleanData(context, PrefsUtils.CANCELINDEX_NAME));
        // getData returns the string stored by saveData, the same value getStringData gave above.
        assertEquals("12", PrefsUtils.getData(context, PrefsUtils.CAUSE_ID));
    }
}
