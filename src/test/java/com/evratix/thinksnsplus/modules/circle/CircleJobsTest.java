/*
 * Covers circles against a server seeded with circle 5, its publish permission and one post, id
 * 40. The first test opens circle 5 by id and checks its name and first post. It then taps join,
 * checks that the server holds a membership record and that the app marks the application as
 * waiting, and taps send post to check that the post screen receives circle 5, also passing that
 * circle through a Parcel to check the creator's fields. The creation test checks that an empty
 * name brings up the name hint, then that a named circle is posted and opened by its new id. The
 * last test clears the login and checks the tap leads to the login screen without creating the
 * circle.
 */
package com.evratix.thinksnsplus.modules.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.dynamic.Community;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicFragment;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles: a circle's page shows the circle and its posts; joining it is kept on the server; its members post into it;
 * a circle is created (not without a name) and opened; a visitor is sent to log in instead.
 */
public class CircleJobsTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // pub_permission allows posting; the creator carries a city and a wallet balance so the
        // parcel round trip below has values to check.
        start("13800000044", "{'api/v2/topics/5': {'id': 5, 'name': 'Guqin players', 'desc': 'slow music',"
                + " 'has_followed': false, 'followers_count': 3, 'feeds_count': 1,"
                + " 'creator_user': {'id': 9, 'name': 'lan', 'city': 'Suzhou', 'wallet': {'balance': 120}}},"
                + " 'api/v2/topics/5/pub_permission': {'can_pub': true},"
                + " 'api/v2/topics/5/feeds': [{'id': 40, 'feed_content': 'tuning the seventh string', 'user_id': 9}]}", CircleClient.class);
    }

    @Test
    public void aCircleIsShownJoinedAndPostedTo() throws Exception {
        // The id is put as a long, matching the Long id asserted later on the topic.
        Intent intent = new Intent().putExtra(CircleDetailFragment.BUNDLE_CIRCLE_ID, 5L);
        CircleDetailActivity circle = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("Guqin players", ((TextView) circle.findViewById(R.id.tv_circle_name)).getText().toString());
        // The first fragment is the detail page, which exposes its list data and current circle.
        CircleDetailFragment fragment = (CircleDetailFragment) circle.getSupportFragmentManager().getFragments().get(0);
        assertEquals(Long.valueOf(40), fragment.getListDatas().get(0).getId());

        circle.findViewById(R.id.tv_follow).performClick();
        ServerApp.waitForServer();
        // A JSON object at the user's path for topic 5 means the join was stored on the server.
        assertTrue(ServerApp.get("api/v2/user/topics/5").isJsonObject());
        // the server stand-in answers the join with the record, which the app reads as an application waiting for the
        // circle's approval (an empty answer is joined at once)
        assertEquals("waiting", fragment.getCurrentCircle().getApply_for_status());

        circle.findViewById(R.id.btn_send_post).performClick();
        Intent send = shadowOf(circle).getNextStartedActivity();
        assertEquals(SendDynamicActivity.class.getName(), send.getComponent().getClassName());
        CircleListBean topic = send.getParcelableExtra(SendDynamicFragment.BUNDLE_TOPIC);
        assertEquals(Long.valueOf(5), topic.getId());
        // the system parcels the circle on its way to the post screen; its creator's city and wallet come through
        Parcel parcel = Parcel.obtain();
        topic.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UserInfoBean creator = CircleListBean.CREATOR.createFromParcel(parcel).getCreator_user();
        assertEquals("lan", creator.getName());
        assertEquals("Suzhou", creator.getCity());
        // 120 is the balance seeded for the creator, so the wallet survived the parcel.
        assertEquals(120, creator.getWallet().getBalance());
    }

    @Test
    public void aCircleIsCreatedOnTheServerAndOpened() throws Exception {
        // setUpRecordingSnacks collects snackbar texts into this list in order, so index 0 is the
        // first one shown.
        List<String> snacks = new ArrayList<>();
        CreateCircleActivity create = setUpRecordingSnacks(Robolectric.buildActivity(CreateCircleActivity.class), snacks);
        // The name is still empty, so the first tap is expected to show the name hint.
        create.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals(create.getString(R.string.circle_name_hint), snacks.get(0));

        ((EditText) create.findViewById(R.id.et_circle_name)).setText("Erhu corner");
        ((EditText) create.findViewById(R.id.et_circle_desc)).setText("two strings");
        create.findViewById(R.id.tv_toolbar_right).performClick();
        ServerApp.waitForServer();

        JsonObject made = ServerApp.get("api/v2/topics").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Erhu corner", made.get("name").getAsString());
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen opens with the id the server assigned; a missing extra reads as 0.
        assertEquals(made.get("id").getAsLong(), next.getLongExtra(CircleDetailFragment.BUNDLE_CIRCLE_ID, 0));
        assertTrue(create.isFinishing());
    }

    @Test
    public void aVisitorIsSentToLogInInsteadOfCreatingACircle() throws Exception {
        // Clearing the saved auth makes the user a visitor for this test.
        AppApplication.getContext().getAuthRepository().clearAuthBean();
        CreateCircleActivity create = Robolectric.buildActivity(CreateCircleActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_circle_name)).setText("Pipa nights");
        create.findViewById(R.id.tv_toolbar_right).performClick();
        ServerApp.waitForServer();

        // The login start is read from the application's shadow, not from the create activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The whole topics answer, as text, must not contain the name, so this tap created no
        // circle.
        assertFalse(ServerApp.get("api/v2/topics").toString().contains("Pipa nights"));
    }
}
