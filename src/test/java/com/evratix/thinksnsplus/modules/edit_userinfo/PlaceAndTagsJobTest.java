package com.evratix.thinksnsplus.modules.edit_userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;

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

/**
 * Choose a city (job 26) and edit my tags (job 27): the bundled city table and the server's hot cities are listed and one is handed back; my
 * tags are marked in their categories, a category keeps one choice, and the chosen ids go to the server on leaving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PlaceAndTagsJobTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("profile.json");
        Files.write(data.toPath(), ("{\"api/v2/locations/hots\": [\"成都\", \"杭州\"],"
                + "\"api/v2/tags2\": [{\"name\": \"性别\", \"tags\": [{\"id\": 1, \"tagName\": \"男生\"}, {\"id\": 2, \"tagName\": \"女生\"}]},"
                + "{\"name\": \"风格\", \"tags\": [{\"id\": 3, \"tagName\": \"爵士\"}, {\"id\": 4, \"tagName\": \"古典\"}]}],"
                + "\"api/v2/current_user_tags2\": [{\"id\": 2, \"tagName\": \"女生\"}, {\"id\": 3, \"tagName\": \"爵士\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        ServerApp.startServer(data, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Test
    public void aHotCityFromTheServerIsHandedBack() throws Exception {
        ServerApp.logIn("13800000046");
        LocationRecommentActivity place = Robolectric.buildActivity(LocationRecommentActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView hot = place.findViewById(R.id.rv_hot_city);
        assertEquals(2, hot.getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) place.findViewById(R.id.recycle_city)).getAdapter().getItemCount());
        TextView city = hot.getChildAt(1).findViewById(R.id.tv_city);
        assertEquals("杭州", city.getText().toString());
        city.performClick();
        assertTrue(place.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(place).getResultCode());
        assertEquals("杭州", shadowOf(place).getResultIntent().getStringExtra("cityname"));
    }

    @Test
    public void myTagsAreMarkedAndTheNewChoiceIsSentOnLeaving() throws Exception {
        ServerApp.logIn("13800000047");
        EditUserTagActivity tags = Robolectric.buildActivity(EditUserTagActivity.class).setup().get();
        ServerApp.waitForServer();
        TextView tip = tags.findViewById(R.id.tv_choosed_tag_tip);
        assertEquals(tags.getString(R.string.edit_user_tag_choosed_tip_format, 2), tip.getText().toString());

        RecyclerView categories = tags.findViewById(R.id.recyclerView_tag2);
        categories.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView style = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        style.getChildAt(1).findViewById(R.id.tv_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tags.getString(R.string.edit_user_tag_choosed_tip_format, 2), tip.getText().toString());
        tags.findViewById(R.id.iv_back).performClick();
        ServerApp.waitForServer();
        assertTrue(tags.isFinishing());
        assertEquals("[{\"id\":2,\"tagName\":\"女生\"},{\"id\":4,\"tagName\":\"古典\"}]",
                ServerApp.get("api/v2/current_user_tags2").toString());
    }
}
