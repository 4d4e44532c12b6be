/*
 * Checks two wallet-related flows: the automatic check-in when the points centre opens, and the
 * stick-top screen that pays to pin a feed. The seed says today is not yet signed, that a check-in
 * earns 8 points, and that two days are already signed. The pin test starts StickTopActivity with
 * the intent that StickTopFragment.startSticTopActivity records from a plain host activity, and
 * collects snackbar texts through Community.setUpRecordingSnacks. It then reads back the request
 * stored under the feed's stick_top path.
 */
package com.evratix.thinksnsplus.modules.memberPoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.modules.dynamic.Community;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** Points centre check-in and paying to pin a post, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PointsPinJobsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("checkin.json");
        // signList holds two signed days; if a second fetch of this info were appended rather than
        // replacing the list, the check-in list would show four rows instead of two.
        Files.write(data.toPath(), ("{\"api/v2/check_in_info\": {\"signDay\": 2, \"nextDayIntegral\": 8,"
                + " \"signList\": [{\"day\": 1, \"is_sign\": true}, {\"day\": 2, \"is_sign\": true}]},"
                + " \"api/v2/user/checkin/status\": {\"is_sign\": false}, \"api/v2/in\": {\"get_integral\": 8}}").getBytes(StandardCharsets.UTF_8));
        server = ServerApp.startServer(data, CommonClient.class, UserInfoClient.class, WalletClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A day not yet signed is checked in on opening; the balance shows its points, and the run of days fetched again is not doubled. */
    @Test
    public void theAutomaticCheckInShowsTheNewBalanceAndTheDaysOnce() throws Exception {
        ServerApp.logIn("13800000241");
        // A balance of 200, so that the 8 points from the check-in make 208.
        ServerApp.call("PATCH", "api/v2/user", "{\"currency\": {\"sum\": 200}}");
        AuthBean auth = ServerApp.logIn("13800000241");   // again: the app keeps the user with the points it logged in with
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfoBean", auth.getUser());
        Activity centre = Robolectric.buildActivity(PointsCenterActivity.class, new Intent().putExtra("userInfoBundle", bundle)).setup().get();
        ServerApp.waitForServer();

        // 200 + 8 = 208, shown in floating-point form with a trailing ".0".
        assertEquals("208.0", ((TextView) centre.findViewById(R.id.score_tv)).getText().toString());
        // Two rows for the two seeded days: the refetched days replace the list rather than being
        // added to it.
        assertEquals(2, ((RecyclerView) centre.findViewById(R.id.rv_checkin_list)).getAdapter().getItemCount());
    }

    /** Pinning the post the screen was opened for, 10 days at 7 a day, sends 70 and 10 days; the server's yes is reported. */
    @Test
    public void pinningAPostSendsTheAmountAndDaysForIt() throws Exception {
        ServerApp.logIn("13800000242");
        // A bare Activity serves only as the context whose started intent is recorded.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Type "dynamic" and id 42 together make up the path under which the request is later read
        // back.
        StickTopFragment.startSticTopActivity(from, "dynamic", 42L);
        List<String> snacks = new ArrayList<>();
        // The snackbar texts the pin screen shows are gathered into snacks in order.
        Activity pin = Community.setUpRecordingSnacks(Robolectric.buildActivity(StickTopActivity.class, shadowOf(from).getNextStartedActivity()), snacks);

        // The third duration option; with 7 entered per day, the total of 70 means this option
        // stands for 10 days.
        pin.findViewById(R.id.rb_three).performClick();
        ((EditText) pin.findViewById(R.id.et_top_input)).setText("7");
        // The total field is updated from the per-day amount times the days: 7 × 10 = 70.
        assertEquals("70", ((EditText) pin.findViewById(R.id.et_top_total)).getText().toString());
        pin.findViewById(R.id.bt_top).performClick();
        ServerApp.waitForServer();

        // The request is stored under the type and id given at start: dynamic/42/stick_top.
        JsonObject sent = ServerApp.get("api/v2/dynamic/42/stick_top").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("70", sent.get("amount").getAsString());
        assertEquals("10", sent.get("day").getAsString());
        // Exactly one snack, the success text; an extra or error snack would make the list differ.
        assertEquals(List.of(pin.getString(R.string.stick_top_success)), snacks);
    }
}
