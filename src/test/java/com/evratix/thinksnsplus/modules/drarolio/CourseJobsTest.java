/*
 * Runs four Robolectric tests of the course screens against a local server that starts once for
 * the class from the JSON built here. That JSON holds one VIP-only course, one order of it and a
 * chapters page. Each test builds its screen with Robolectric and calls ServerApp.waitForServer
 * before reading any view. It then checks texts, list item counts and the next activity recorded
 * by the activity's shadow. One test PUTs a different chapters payload, and another changes the
 * logged-in user's permissions and the saved system config before its screen opens.
 */
package com.evratix.thinksnsplus.modules.drarolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserPermissions;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity;
import com.evratix.thinksnsplus.modules.drarolio.list.buyed.DrarolioBuyedActivity;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.modules.drarolio.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Courses: the course page and chapter access for a user without VIP, purchased courses and course orders, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CourseJobsTest extends Courses {

    /**
     * One course JSON serves three roles: the only entry of the course list, the knowledge of the
     * single order, and the bean handed to the course page. Its id 5 matches the knowledge_id of
     * the chapter built by chapters().
     */
    private static final String COURSE = "{\"id\": 5, \"title\": \"Erhu basics\", \"author_id\": 999, \"payment_method\": \"only_vip\", \"cover\": {\"url\": \"\"}}";

    @BeforeClass
    public static void start() throws Exception {
        // Server data is keyed by API path. The chapters path starts as the only_vip variant,
        // which is what the VIP test expects to find.
        startServer("{\"api/v2/knowledge\": [" + COURSE + "], \"api/v2/knowledge/orders\": [{\"id\": 3, \"user\": {\"user_id\": 998, \"name\": \"Wang\"}, \"knowledge\": " + COURSE + "}], \"api/v2/knowledge/chapters\": " + chapters("only_vip") + "}");
    }

    /**
     * Builds a chapters response of one chapter (id 11, course 5, price 30, score 50) with one
     * video. Only the chapter's payment_method varies, so chapters("only_price") gives the payload
     * the price test PUTs.
     */
    private static String chapters(String paymentMethod) {
        return "{\"data\": [{\"id\": \"11\", \"knowledge_id\": 5, \"title\": \"Holding the bow\", \"payment_method\": \"" + paymentMethod
                + "\", \"price\": 30, \"score\": 50, \"videos\": [{\"id\": \"21\", \"chapter_id\": \"11\", \"title\": \"Bow\","
                + " \"video\": {\"url\": \"http://127.0.0.1/v.mp4\"}}]}]}";
    }

    private static CauseDetailActivity openCourse() throws Exception {
        // The cast to Parcelable selects the putExtra overload that stores the parsed bean under
        // the key "drarolioBean".
        Intent intent = new Intent().putExtra("drarolioBean", (android.os.Parcelable) new Gson().fromJson(COURSE, DrarolioBean.class));
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist when the test reads them.
        CauseDetailActivity course = Robolectric.buildActivity(CauseDetailActivity.class, intent).setup().get();
        // The chapter texts are read only after this wait returns.
        ServerApp.waitForServer();
        return course;
    }

    /** A VIP-only chapter is locked for a user without VIP; "open VIP" leads to the member centre for a result. */
    @Test
    public void vipOnlyChapterIsLockedAndLeadsToTheMemberCentre() throws Exception {
        CauseDetailActivity course = openCourse();
        // The expected text is the locked-chapter message shown for a chapter whose payment_method
        // is only_vip.
        assertEquals("开通VIP即可观看视频", ((TextView) course.findViewById(R.id.tv_video_content)).getText().toString());
        assertEquals(View.VISIBLE, course.findViewById(R.id.tv_vip_go).getVisibility());

        course.findViewById(R.id.tv_vip_go).performClick();
        // getNextStartedActivityForResult is used instead of getNextStartedActivity because it
        // also exposes the request code the member centre is started with.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(course).getNextStartedActivityForResult();
        assertEquals(MemberCenterActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(MemberCenterActivity.MEMBER_CODE, next.requestCode);
    }

    /** A price-only chapter offers payment, which is not open yet: a toast, no payment screen. */
    @Test
    public void priceOnlyChapterIsNotOpenForPurchase() throws Exception {
        // The chapters data is replaced before openCourse, so the page's first chapters request
        // already sees only_price.
        ServerApp.call("PUT", "api/v2/knowledge/chapters", chapters("only_price"));
        CauseDetailActivity course = openCourse();
        assertEquals(View.VISIBLE, course.findViewById(R.id.tv_pay_go).getVisibility());

        course.findViewById(R.id.tv_pay_go).performClick();
        assertEquals("暂未开通购买选项", ShadowToast.getTextOfLatestToast());
        // With the toast checked above, a null next activity shows that the tap opened no payment
        // screen.
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    /** The purchased courses list the user's course orders; a tap opens the course. */
    @Test
    public void purchasedCoursesListTheOrdersAndOpenTheCourse() throws Exception {
        // The intent carries an empty Bundle as extras, so the screen starts with extras present
        // but holding no values.
        DrarolioBuyedActivity bought = Robolectric.buildActivity(DrarolioBuyedActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = bought.findViewById(R.id.swipe_target);
        // The server data holds exactly one order, so the list should hold exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Erhu basics", ((TextView) list.getChildAt(0).findViewById(R.id.tv_kown_title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(bought).getNextStartedActivity();
        assertEquals(DrarolioDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** For a user who may publish courses (as the server's log-in grants), the course order messages list the orders. */
    @Test
    public void courseOrderMessagesListTheOrders() throws Exception {
        // Changes the current log-in's auth in place and saves it back, so the order screen reads
        // the knowledge:publish permission.
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        // The anonymous TypeToken subclass keeps the generic List<UserPermissions> type, so Gson
        // builds UserPermissions elements instead of plain maps.
        auth.setUserPermissions(new Gson().fromJson("[{\"name\": \"knowledge:publish\"}]", new TypeToken<List<UserPermissions>>() { }.getType()));
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        // Saves a system config holding only the site's gold name under the bootstrappers key
        // before the orders screen is created.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}}", SystemConfigBean.class));
        // The orders screen is built with no intent extras.
        SaledOrderContainerActivity orders = Robolectric.buildActivity(SaledOrderContainerActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = orders.findViewById(R.id.swipe_target);
        // One order on the server is expected to give one row, titled with the ordered course.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Erhu basics", ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
    }
}
