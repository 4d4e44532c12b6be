package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
        AuthBean me = ServerApp.logIn("13800000030");
        Intent intent = new Intent().putExtra(PersonalCenterFragment.PERSONAL_CENTER_ID, other.getUser_id());
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("singer", ((TextView) center.findViewById(R.id.tv_user_name)).getText().toString());

        center.findViewById(R.id.bt_follow).performClick();
        ServerApp.waitForServer();
        try (Response followings = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/user/followings")
                .header("Authorization", "Bearer " + me.getToken()).build()).execute()) {
            JsonArray list = JsonParser.parseString(followings.body().string()).getAsJsonArray();
            assertEquals(1, list.size());
            assertEquals(other.getUser_id(), list.get(0).getAsJsonObject().get("id").getAsLong());
        }
        assertEquals(center.getString(R.string.followed), ((TextView) center.findViewById(R.id.bt_follow)).getText().toString());
    }
}
