package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/**
 * A user's personal centre (job 30): it shows the user the server has, and the follow button follows them there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PersonalCenterJobTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(null, UserInfoClient.class, DynamicClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void showsTheUserAndFollowsThem() throws Exception {
        AuthBean other = ServerApp.register("13800000031", "singer", "secret1");
        ServerApp.logIn("13800000030");
        Intent intent = new Intent().putExtra(PersonalCenterFragment.PERSONAL_CENTER_ID, other.getUser_id());
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("singer", ((TextView) center.findViewById(R.id.tv_user_name)).getText().toString());

        center.findViewById(R.id.bt_follow).performClick();
        ServerApp.waitForServer();
        JsonArray list = ServerApp.get("api/v2/user/followings").getAsJsonArray();
        assertEquals(1, list.size());
        assertEquals(other.getUser_id(), list.get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(center.getString(R.string.followed), ((TextView) center.findViewById(R.id.bt_follow)).getText().toString());
    }
}
