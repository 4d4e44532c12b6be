/*
 * Tests the course detail screen against a server seeded with the free course 5, the VIP-only
 * course 6, and one chapter of course 5. The first test opens course 5 from a bean holding only
 * its id and checks the title, that the description reached the first WebView in the content
 * column, and that some TextView shows the chapter title after "1". A tap on collect must then
 * leave a record with updated_at on the server. The second test makes the logged-in user a VIP on
 * the server, copies the server's user into the saved auth, and checks that course 6 opens with
 * its title.
 */
package com.evratix.thinksnsplus.modules.drarolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The course detail page against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CourseDetailJobsTest extends Courses {

    /**
     * The free course, id 5, authored by user 999, with a followers count in the author's extra
     * and an empty cover url.
     */
    private static final String COURSE = "{\"id\": 5, \"title\": \"Erhu basics\", \"description\": \"Learn the erhu from the first bow\", \"author_id\": 999,"
            + " \"user\": {\"id\": 999, \"name\": \"Li\", \"extra\": {\"followers_count\": 3}}, \"payment_method\": \"free\", \"cover\": {\"url\": \"\"}}";

    /**
     * The same author with an empty extra; payment_method only_vip marks the course as
     * members-only.
     */
    private static final String MEMBERS_COURSE = "{\"id\": 6, \"title\": \"Pipa for members\", \"description\": \"Pipa for VIP members\", \"author_id\": 999,"
            + " \"user\": {\"id\": 999, \"name\": \"Li\", \"extra\": {}}, \"payment_method\": \"only_vip\", \"cover\": {\"url\": \"\"}}";

    @BeforeClass
    public static void start() throws Exception {
        // The list route answers both courses; the chapters route answers a single page holding
        // chapter 11 of course 5.
        startServer("{\"api/v2/knowledge\": [" + MEMBERS_COURSE + ", " + COURSE + "], \"api/v2/knowledge/chapters\": {\"data\": [{\"id\": \"11\", \"knowledge_id\": 5,"
                + " \"title\": \"Holding the bow\", \"payment_method\": \"free\", \"expense_types\": [\"free\"], \"videos\": []}], \"meta\": {\"current_page\": 1, \"last_page\": 1}}}");
    }

    /** A course opens with the server's title, intro and chapters; collecting it reaches the server. */
    @Test
    public void courseDetailShowsTheCourseAndCollects() throws Exception {
        // The bean is parsed from JSON with only the id set and put under the literal key the
        // screen is opened with.
        Intent intent = new Intent().putExtra("bundle_data_drarolio", (android.os.Parcelable) new Gson().fromJson("{\"id\": 5}", DrarolioBean.class));
        DrarolioDetailActivity course = Robolectric.buildActivity(DrarolioDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("Erhu basics", ((TextView) course.findViewById(R.id.tv_name)).getText().toString());
        WebView intro = (WebView) ((ViewGroup) course.findViewById(R.id.llall)).getChildAt(0);
        // The shadow keeps the last loadDataWithBaseURL call, so the HTML that was loaded can be
        // searched for the description.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("Learn the erhu from the first bow"));
        assertNotNull(textView(course.getWindow().getDecorView(), "1Holding the bow"));

        course.findViewById(R.id.iv_collect).performClick();
        ServerApp.waitForServer();
        assertTrue(ServerApp.get("api/v2/knowledge/5/like").getAsJsonObject().has("updated_at"));   // PATCH knowledge/{id}/like
    }

    /** A VIP member opens a members-only course not bought: the course shows. */
    @Test
    public void memberOpensAMembersOnlyCourse() throws Exception {
        // Gives the current server user a low VIP level with an end time, so the user fetched back
        // below carries it.
        ServerApp.call("PATCH", "api/v2/user", "{\"vip\": {\"level\": \"low\", \"end_time\": \"2027-06-01 12:00:00\"}}");
        AuthBean auth = AppApplication.getmCurrentLoginAuth();   // the member as the server has it, kept as a log-in keeps it
        // The server's user replaces the one in the local auth, and saving it lets the screen see
        // a VIP member without a new log-in.
        auth.setUser(new Gson().fromJson(ServerApp.get("api/v2/user"), UserInfoBean.class));
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        Intent intent = new Intent().putExtra("bundle_data_drarolio", (android.os.Parcelable) new Gson().fromJson("{\"id\": 6}", DrarolioBean.class));
        DrarolioDetailActivity course = Robolectric.buildActivity(DrarolioDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("Pipa for members", ((TextView) course.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * The same depth-first search as shows in the certification test, but it returns the matching
     * TextView, or null when there is none.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
