/*
 * Checks that a points recharge paid by alipay sends exactly one order carrying the typed amount
 * to the local API server. The screen must then show the unpaid message and stay open. Messages
 * are caught by a hierarchy listener on the screen's body layout, which records the first text
 * found in each child added there.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** Recharging points orders the recharge on the server and hands it to Alipay, whose stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PointsRechargeJobTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        // No data file, so the server starts with no preset answers for UserInfoClient and
        // CommonClient.
        server = ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void anAlipayRechargeIsOrderedAndTheUnpaidAnswerShown() throws Exception {
        ServerApp.logIn("13800000067");
        IntegrationRechargeActivity recharge = Robolectric.buildActivity(IntegrationRechargeActivity.class).setup().get();
        List<String> snacks = new ArrayList<>();
        ((ViewGroup) recharge.findViewById(R.id.ts_fl_body)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                snacks.add(text(child));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        ((EditText) recharge.findViewById(R.id.et_input)).setText("50");
        recharge.findViewById(R.id.ll_alipay).performClick();
        recharge.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();

        JsonArray orders = ServerApp.get("api/v2/go_pay_with_alipay").getAsJsonArray();
        assertEquals(1, orders.size());
        // The order's first argument is the amount typed, 50.
        assertEquals("50", orders.get(0).getAsJsonObject().get("param0").getAsString());
        // The caught texts are the failure message, so a wrong or missing message shows what did
        // appear.
        assertTrue(snacks.toString(), snacks.contains(recharge.getString(R.string.recharge_unpaid)));
        assertFalse(recharge.isFinishing());
    }

    /**
     * Depth-first search that returns the text of the first TextView found, or null when the
     * subtree has none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
