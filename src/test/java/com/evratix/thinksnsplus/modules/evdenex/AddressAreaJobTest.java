/*
 * Drives the after-sales add-contact screen's area picker under Robolectric. The test opens the
 * picker dialog, collects its NumberPicker wheels and turns each one to a row. It then checks the
 * joined area text on the form and in the body posted with the new contact. Turning a wheel
 * refills the wheel after it, so the wheels are turned in order, province first.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts.AddContactsActivity;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The province / city / district picker fed by assets/area.json, on the after-sales add-contact screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AddressAreaJobTest {

    @BeforeClass
    public static void start() throws Exception {
        // Started once for the whole class with no fixture file, so every test in the class shares
        // this one server.
        ServerApp.startServer(null, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000407");
    }

    @Test
    public void aDistrictPickedOnTheWheelsIsSentWithTheNewContact() throws Exception {
        Activity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ServerApp.waitForServer();   // area.json is parsed on a thread of the screen's own
        add.findViewById(R.id.ll_choose_qy).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels are collected depth-first from the dialog's decor view, so they are listed in
        // layout order. The assertions pin index 0 as the province wheel and index 1 as the city
        // wheel.
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        assertArrayEquals(new String[]{"浙江省", "广东省"}, wheels.get(0).getDisplayedValues());
        // Row 1 of the province wheel is 广东省. Its listener refills the city wheel, and the
        // assertion that follows checks the new values.
        turn(wheels.get(0), 1);
        assertArrayEquals(new String[]{"广州市", "深圳市"}, wheels.get(1).getDisplayedValues());
        // Row 1 on the city wheel and then row 1 on the district wheel give 深圳市 and 南山区, the last
        // two parts of the text checked below.
        turn(wheels.get(1), 1);
        turn(wheels.get(2), 1);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("广东省-深圳市-南山区", ((TextView) add.findViewById(R.id.tv_adress)).getText().toString());

        ((EditText) add.findViewById(R.id.et_shop_name)).setText("南山门店");
        ((EditText) add.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000007");
        ((EditText) add.findViewById(R.id.et_address)).setText("科技园7号");
        add.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        // The first call recorded under this path is read as the new contact's body.
        JsonObject sent = ServerApp.get("api/v2/orders_add_address").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("广东省-深圳市-南山区", sent.get("area").getAsString());
        assertEquals("科技园7号", sent.get("address").getAsString());
        assertTrue(add.isFinishing());
    }

    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        }
        // The instanceof test in the loop condition keeps leaf views from being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** A wheel scrolled to a row: its value, then its change listener, as a fling ends. */
    private static void turn(NumberPicker wheel, int row) {
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify its OnValueChangeListener, so the listener is
        // fetched from the shadow and called by hand.
        wheel.setValue(row);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, row);
    }
}
