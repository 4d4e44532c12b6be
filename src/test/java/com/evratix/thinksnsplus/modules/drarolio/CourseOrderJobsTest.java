/*
 * Tests chapter reading, buying a paid course, the course filter, course search, a teaching-aid
 * page and course publishing against a local server started once for the class. Before each test,
 * after the inherited log-in, a system config is saved with the points name, currency settings and
 * Alipay as a recharge type. Parcelable screen inputs go through with(), which parses JSON into
 * the bean and bundles it under the screen's key. Some tests add or replace server data first (a
 * chapter, an address, search results) and then check what the screen shows or what the server
 * stored.
 */
package com.evratix.thinksnsplus.modules.drarolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.drarolio.create.CreateDrarolioActivity;
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterActivity;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.modules.drarolio.order.DrarolioOrderActivity;
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.SearchDrarolioActivity;
import com.evratix.thinksnsplus.modules.drarolio.teacher_device.TeacherDeviceActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Courses: reading a chapter, buying a course, the course filter, course search, a teaching-aid page and publishing a course, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CourseOrderJobsTest extends Courses {

    /**
     * A paid course: price 30, score 0, payment_method only_price and no expense types.
     */
    private static final String COURSE = "{\"id\": 5, \"title\": \"Erhu basics\", \"author_id\": 999, \"price\": 30, \"score\": 0,"
            + " \"payment_method\": \"only_price\", \"expense_types\": [], \"cover\": {\"url\": \"\"}}";

    @BeforeClass
    public static void start() throws Exception {
        // The course is served at its own path, and the list path is a {data: [...]} object rather
        // than a bare array; the publish test's read-back depends on that object shape.
        startServer("{\"api/v2/knowledge/5\": " + COURSE + ", \"api/v2/knowledge\": {\"data\": [" + COURSE + "]},"
                + " \"api/v2/knowledge/knowledge-options\": []}");
    }

    /** After the log-in: the site's points name and recharge types, as the bootstrappers leave them. */
    @Before
    public void siteConfig() {
        // JUnit runs the superclass's @Before before this one, so this config is written after the
        // new user has logged in.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}, \"currency\": {\"settings\": {}},"
                        + " \"wallet\": {\"recharge\": {\"types\": [\"alipay\"]}}}", SystemConfigBean.class));
    }

    /**
     * Parses the JSON into the given Parcelable type and puts it in a fresh Bundle under the key.
     * For example, with("drarolio_data", COURSE, DrarolioBean.class) gives an intent whose extras
     * hold course 5.
     */
    private static Intent with(String key, String json, Class<? extends android.os.Parcelable> type) {
        Bundle extras = new Bundle();
        extras.putParcelable(key, new Gson().fromJson(json, type));
        return new Intent().putExtras(extras);
    }

    /** A chapter page shows the chapter; "buy" opens the course order with the chapter's course. */
    @Test
    public void chapterPageShowsTheChapterAndBuysItsCourse() throws Exception {
        // The chapter embeds COURSE as its knowledge, so the buy tap can pass course 5 on to the
        // order screen.
        String chapter = "{\"id\": 11, \"knowledge_id\": 5, \"title\": \"Holding the bow\", \"knowledge\": " + COURSE + "}";
        // The chapter is stored at its own path before the page opens, so the page's request for
        // chapter 11 finds it.
        ServerApp.call("POST", "api/v2/knowledge/chapters/11", chapter);
        ChapterDetailActivity page = Robolectric.buildActivity(ChapterDetailActivity.class,
                with("bundle_chapter_data", chapter, ChapterBean.class)).setup().get();
        ServerApp.waitForServer();
        assertEquals("Holding the bow", ((TextView) page.findViewById(R.id.tv_chapter_title)).getText().toString());

        page.findViewById(R.id.tv_kown_buy).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DrarolioOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order screen gets the chapter's course as the "drarolio_data" parcelable, which is
        // checked by its id 5.
        assertEquals(5L, (long) ((DrarolioBean) next.getExtras().getParcelable("drarolio_data")).getId());
    }

    /**
     * A paid course's order screen shows the user's address and waits for a tap; ordered with Alipay, the order
     * carries the pay method and the address; the pay stand-in answers unpaid, so no success follows.
     */
    @Test
    public void paidCourseOrderWithAlipayStaysUnpaid() throws Exception {
        // the user's points balance, as the server's user carries it (the stand-in's new users have none)
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        // Gives the user a points balance of 0 and saves the auth, so the order screen has a
        // currency object to read.
        auth.getUser().setCurrency(new Gson().fromJson("{\"sum\": 0}", IntegrationBean.class));
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        // Creates a default address for the user and keeps its server id, to compare later with
        // the order's address_id.
        int address = ServerApp.call("POST", "api/v2/user/addresses", "{\"name\": \"Wang\", \"phone\": \"13800000000\","
                + " \"city\": \"Beijing\", \"county\": \"Haidian\", \"detail\": \"No. 1 Road\", \"is_default\": true}").getAsJsonObject().get("id").getAsInt();
        DrarolioOrderActivity order = Robolectric.buildActivity(DrarolioOrderActivity.class,
                with("drarolio_data", COURSE, DrarolioBean.class)).setup().get();
        ServerApp.waitForServer();
        // Opening the order screen alone creates no order, and the screen stays open while it
        // waits for a tap.
        assertEquals(0, ServerApp.get("api/v2/knowledge/orders").getAsJsonArray().size());
        assertFalse(order.isFinishing());
        // The shown address is city, county and detail joined with no separator, for example
        // "Beijing" + "Haidian" + "No. 1 Road".
        assertEquals("BeijingHaidianNo. 1 Road", ((TextView) order.findViewById(R.id.tv_address)).getText().toString());

        // Alipay is chosen first, then the order is confirmed; the order read back carries this
        // choice as its pay_method.
        order.findViewById(R.id.ll_alipay).performClick();
        order.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        JsonArray orders = ServerApp.get("api/v2/knowledge/orders").getAsJsonArray();
        JsonObject created = orders.get(0).getAsJsonObject();
        assertEquals(5, created.get("knowledge_id").getAsInt());
        assertEquals("Alipay_AopApp", created.get("pay_method").getAsString());
        assertEquals(address, created.get("address_id").getAsInt());
        // After the unpaid answer, the confirm button is enabled again and no success screen has
        // started.
        assertTrue(order.findViewById(R.id.bt_sure).isEnabled());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** The filter page lists the server's courses; a tap opens the course page. */
    @Test
    public void filterListsTheCoursesAndOpensOne() throws Exception {
        // The filter screen is given only a title extra.
        Intent intent = new Intent().putExtra("title", "Erhu");
        DrarolioFilterActivity filter = Robolectric.buildActivity(DrarolioFilterActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = filter.findViewById(R.id.filter_content_rv);
        assertEquals(1, list.getAdapter().getItemCount());

        // The first row is the only course served, and tapping it opens the course page.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals(CauseDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A teaching-aid page shows the given content; "buy" opens the shop link. */
    @Test
    public void teachingAidPageOpensTheShopLink() throws Exception {
        // The page gets its HTML content, title and link as plain string extras.
        Intent intent = new Intent().putExtra("content", "<p>Erhu bow</p>").putExtra("title", "Bow").putExtra("link", "https://shop.example/bow");
        TeacherDeviceActivity page = Robolectric.buildActivity(TeacherDeviceActivity.class, intent).setup().get();
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.my_prize_iv).getVisibility());

        page.findViewById(R.id.my_prize_iv).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The buy tap sends an ACTION_VIEW intent whose data is the given link, unchanged.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://shop.example/bow", next.getDataString());
    }

    /** Searching courses by a word lists the server's matches. */
    @Test
    public void courseSearchListsTheMatches() throws Exception {
        // The search results are set before the screen opens: the course as the only top result,
        // with no group results.
        ServerApp.call("PUT", "api/v2/knowledge/search", "{\"top_list\": [" + COURSE + "], \"group_list\": []}");
        SearchDrarolioActivity search = Robolectric.buildActivity(SearchDrarolioActivity.class).setup().get();
        EditText box = search.findViewById(R.id.fragment_goods_search_edittext);
        box.setText("Erhu");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerApp.waitForServer();
        RecyclerView list = search.findViewById(R.id.search_content_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Erhu basics", ((TextView) list.getChildAt(0).findViewById(R.id.search_kown_name_tv)).getText().toString());
    }

    /** Publishing a new course sends it to the server, its price in fen. */
    @Test
    public void newCourseIsPublishedAndOpened() throws Exception {
        CreateDrarolioActivity create = Robolectric.buildActivity(CreateDrarolioActivity.class).setup().get();
        // The create screen loads the course options first; the server answers them with an empty
        // list.
        ServerApp.waitForServer();
        ((TextView) create.findViewById(R.id.et_drarolio_title)).setText("Dizi breathing");
        ((TextView) create.findViewById(R.id.et_take_price)).setText("3");

        create.findViewById(R.id.tv_publish).performClick();
        ServerApp.waitForServer();
        // the stand-in keeps api/v2/knowledge as the filter's {data: [...]} object here, so the new course is merged into it
        JsonObject sent = ServerApp.get("api/v2/knowledge").getAsJsonObject();
        assertEquals("Dizi breathing", sent.get("title").getAsString());
        // 3 typed × 100 = 300 fen.
        assertEquals(300, sent.get("price").getAsInt());
    }
}
